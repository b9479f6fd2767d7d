// Stand-in for Play services' internal account accessor (a binder interface).
package internal;

public interface AccountAccessor {
}
