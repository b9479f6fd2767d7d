// Stand-in for Firebase transport runtime's event priorities.
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
