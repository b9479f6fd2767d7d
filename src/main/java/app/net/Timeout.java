package app.net;

/** The time limit of a sink. */
public class Timeout {
}
