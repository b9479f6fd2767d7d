// Stands in for libGDX's Android backend (gdx-backend-android, an AAR no registry serves): the
// configuration handed to AndroidFragmentApplication.initializeForView.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
