// Stands in for libGDX's Android backend (gdx-backend-android, which needs a device's OpenGL surface and
// native libraries): the configuration handed to AndroidFragmentApplication.initializeForView.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
