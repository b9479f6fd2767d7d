/*
 * An empty base class with no members that Strings extends.
 */
package p9;

public class StringsBase {
}
