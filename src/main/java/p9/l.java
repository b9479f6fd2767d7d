package p9;

public class l {
}
