// Stand-in for OneSignal's in-app message request listener (R8-named).
package com.onesignal;

public abstract class u0_2 implements s1_2.a_2 {
}
