// Stands in for the OneSignal SDK's API client interface.
package com.onesignal;

public interface ApiClient {
}
