// Stand-in for the companion object of Lottie's path utilities.
package pathutil;

public final class PathUtilsCompanion {
}
