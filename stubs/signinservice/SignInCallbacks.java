// Stand-in for Play services' sign-in service callbacks (a binder interface).
package signinservice;

public interface SignInCallbacks {
}
