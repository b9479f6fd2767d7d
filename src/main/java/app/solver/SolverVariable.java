package app.solver;

import java.util.ArrayList;

/** A variable of the linear system; type 3 and 4 variables may leave a row (see SolverRow). */
public final class SolverVariable {
    /** Type of the error variables LinearSystem creates. */
    public static final int ERROR = 4;
    public int id = -1;
    public int usageCount;
    public int type;
    public int strength;
    public int rowIndex = -1;
    public boolean restricted;
    public float constantValue;
    /** The rows whose terms use this variable. */
    public final ArrayList<SolverRow> rows = new ArrayList<>();

    public void addToRow(SolverRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(SolverRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return (type == ERROR ? "e" : "v") + id;
    }
}
