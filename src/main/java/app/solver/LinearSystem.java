package app.solver;

/** The system the rows belong to: it numbers new variables into the pool's id-indexed array. */
public class LinearSystem {
    public interface Row {
        SolverVariable getLeavingVariable(boolean[] excluded);
    }

    public final DispatcherFactory cache;
    /** Set once a row is left with no terms. */
    public boolean done;
    public int variableCount;

    public LinearSystem(DispatcherFactory cache) {
        this.cache = cache;
    }

    public SolverVariable createErrorVariable(int strength) {
        SolverVariable variable = new SolverVariable();
        variable.type = SolverVariable.ERROR;
        variable.strength = strength;
        variable.id = ++variableCount;
        ((SolverVariable[]) cache.apiClient)[variable.id] = variable;
        return variable;
    }
}
