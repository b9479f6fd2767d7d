// Stand-in for a Firebase component another component depends on.
package services;

public final class RequiredComponent {
}
