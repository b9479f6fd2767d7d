// Stands in for the OneSignal SDK's API client implementation.
package com.onesignal;

public class DefaultApiClient implements ApiClient {
}
