// Stands in for the OneSignal SDK's logger implementation (also passed as the request queue's backend).
package com.onesignal;

public class DefaultLogger implements Logger {
}
