// Stands in for the OneSignal SDK's logger interface.
package com.onesignal;

public interface Logger {
}
