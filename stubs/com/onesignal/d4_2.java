// Stands in for the OneSignal SDK's API client implementation.
package com.onesignal;

public class d4_2 implements l3_2 {
}
