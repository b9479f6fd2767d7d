/*
 * Represents one solver equation as basic variable = constant + Σ coefficient·variable, with the
 * terms in a RowVariables list (an ArrayRow when built with a pool). setBasicVariable solves the
 * row for a chosen variable. addRow and updateRowWithVariable substitute other rows or restricted
 * variables' values into it, and findLeavingVariable picks the most negative eligible term. When
 * substitution leaves no terms, the row can be marked solved and the system's done flag set.
 */
package app.solver;

import java.util.ArrayList;

import builders.StringBuilders;
import joins.BuilderJoin;
import strings.StringConcat;

public class SolverRow implements LinearSystem.Row {
    public SolverVariable basicVariable = null;
    public float constant = 0.0F;
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    public boolean solved = false;
    public SolverRow.RowVariables rowArray;

    /**
     * Prints e.g. "x = 3.0 - 2.0 y + z": a leading negative term gets "- ", a coefficient of 1
     * drops the number, a null basic prints "0", and a row with no constant or terms ends in
     * "0.0".
     */
    @Override
    public String toString() {
        String text = StringConcat.concat(this.basicVariable == null ? "0" : "" +
                this.basicVariable, " = ");
        boolean hasTerms = false;
        if (this.constant != 0.0F) {
            text = StringBuilders.startWith(text).append(this.constant).toString();
            hasTerms = true;
        }

        int count = rowArray.getSize();

        for(int i = 0; i < count; ++i) {
            SolverVariable variable = rowArray.getVariableAt(i);
            if (variable != null) {
                float amount = rowArray.getValueAt(i);
                if (amount != 0.0F) {
                    String name = variable.toString();
                    if (!hasTerms) {
                        if (amount < 0.0F) {
                            text = StringBuilders.startWith(text).append("- ").toString();
                            amount *= -1.0F;
                        }
                    } else if (amount > 0.0F) {
                        text = StringBuilders.startWith(text).append(" + ").toString();
                    } else {
                        text = StringBuilders.startWith(text).append(" - ").toString();
                        amount *= -1.0F;
                    }

                    if (amount == 1.0F) {
                        text = BuilderJoin.appendAll(new StringBuilder(),
                                text, name);
                    } else {
                        text = BuilderJoin.appendAll(new StringBuilder().append(text)
                                .append(amount), " ", name);
                    }

                    hasTerms = true;
                }
            }
        }

        if (!hasTerms) {
            text = StringConcat.concat(text, "0.0");
        }

        return text;
    }

    /**
     * Leaves rowArray null, so it must be assigned before any method that reads the terms.
     */
    public SolverRow() {
    }

    public SolverRow(DispatcherFactory cache) {
        rowArray = new ArrayRow(this, cache);
    }

    @Override
    public SolverVariable getLeavingVariable(boolean[] excluded) {
        return this.findLeavingVariable(excluded, null);
    }

    /**
     * Considers terms with a negative coefficient whose variable has type 3 or ERROR, is not
     * flagged in excluded by id and is not skipped. It returns the most negative one, or null if
     * there is none; e.g. coefficients -1 and -3 pick the -3 term, and ties keep the earlier,
     * lower-id term.
     */
    public final SolverVariable findLeavingVariable(boolean[] excluded, SolverVariable skipped) {
        int count = this.rowArray.getSize();
        SolverVariable candidate = null;
        float smallest = 0.0F;

        for(int i = 0; i < count; ++i) {
            float amount = this.rowArray.getValueAt(i);
            if (amount < 0.0F) {
                SolverVariable variable = this.rowArray.getVariableAt(i);
                if ((excluded == null || !excluded[variable.id]) && variable != skipped) {
                    int type = variable.type;
                    if ((type == 3 || type == SolverVariable.ERROR) && amount < smallest) {
                        smallest = amount;
                        candidate = variable;
                    }
                }
            }
        }

        return candidate;
    }

    /**
     * Appends two fresh error variables of the given strength, at +1 and -1.
     */
    public final void addErrorVariables(LinearSystem linearSystem, int strength) {
        this.rowArray.putVariable(linearSystem.createErrorVariable(strength), 1.0F);
        this.rowArray.putVariable(linearSystem.createErrorVariable(strength), -1.0F);
    }

    /**
     * Solves the row for variable. A previous basic returns to the terms at -1 with rowIndex -1.
     * Then the variable's coefficient c is removed and the constant and all terms are divided by
     * -c; e.g. constant 6 with v:2 and w:4 becomes v = -3 + -2·w.
     */
    public final void setBasicVariable(SolverVariable variable) {
        if (this.basicVariable != null) {
            this.rowArray.putVariable(this.basicVariable, -1.0F);
            this.basicVariable.rowIndex = -1;
            this.basicVariable = null;
        }

        float amount = this.rowArray.removeVariable(variable, true) * -1.0F;
        this.basicVariable = variable;
        if (amount != 1.0F) {
            this.constant /= amount;
            this.rowArray.divideByAmount(amount);
        }

    }

    /**
     * Acts only on a restricted variable and replaces it by its constantValue, e.g. coefficient 2
     * and value 5 add 10 to the constant. An empty result marks the row solved and the system
     * done.
     */
    public final void updateRowWithVariable(LinearSystem linearSystem, SolverVariable variable, boolean notifyVariable) {
        if (variable != null && variable.restricted) {
            float coefficient = this.rowArray.getVariableCoefficient(variable);
            this.constant += variable.constantValue * coefficient;
            this.rowArray.removeVariable(variable, notifyVariable);
            if (notifyVariable) {
                variable.removeFromRow(this);
            }

            if (this.rowArray.getSize() == 0) {
                this.solved = true;
                linearSystem.done= true;
            }

        }
    }

    /**
     * Substitutes solverRow's definition of its basic variable. updateFromRow returns that
     * variable's coefficient m here, so the constant gains m × solverRow.constant, e.g. m 2 and
     * constant 3 add 6; the row counts as solved only if it has a basic variable.
     */
    public void addRow(LinearSystem linearSystem, SolverRow solverRow, boolean notifyVariable) {
        float multiplier = this.rowArray.updateFromRow(solverRow, notifyVariable);
        this.constant += solverRow.constant * multiplier;
        if (notifyVariable) {
            solverRow.basicVariable.removeFromRow(this);
        }

        if (this.basicVariable != null && this.rowArray.getSize() == 0) {
            this.solved = true;
            linearSystem.done= true;
        }

    }

    public boolean isEmpty() {
        return this.basicVariable == null && this.constant == 0.0F && this.rowArray.getSize() == 0;
    }

    /**
     * Puts first at -1 and second and third at +1, with the constant set to the margin. A negative
     * margin flips every sign, e.g. -5 gives constant 5 with +1, -1, -1, and margin 0 leaves the
     * constant untouched.
     */
    public final void addLowerBoundConstraint(SolverVariable first, SolverVariable second, SolverVariable third, int margin) {
        boolean inverted = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverted = true;
            }

            this.constant = (float)margin;
        }

        if (!inverted) {
            this.rowArray.putVariable(first, -1.0F);
            this.rowArray.putVariable(second, 1.0F);
            this.rowArray.putVariable(third, 1.0F);
        } else {
            this.rowArray.putVariable(first, 1.0F);
            this.rowArray.putVariable(second, -1.0F);
            this.rowArray.putVariable(third, -1.0F);
        }

    }

    /**
     * Same as the lower-bound form except third shares first's sign: -1, +1, -1, or +1, -1, +1 for
     * a negative margin.
     */
    public final void addGreaterBoundConstraint(SolverVariable first, SolverVariable second, SolverVariable third, int margin) {
        boolean inverted = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverted = true;
            }

            this.constant = (float)margin;
        }

        if (!inverted) {
            this.rowArray.putVariable(first, -1.0F);
            this.rowArray.putVariable(second, 1.0F);
            this.rowArray.putVariable(third, -1.0F);
        } else {
            this.rowArray.putVariable(first, 1.0F);
            this.rowArray.putVariable(second, -1.0F);
            this.rowArray.putVariable(third, 1.0F);
        }

    }

    /**
     * Operations a row's term list provides; in ArrayRow, positions count along list order.
     */
    public interface RowVariables {
        void addVariable(SolverVariable variable, float amount, boolean notifyVariable);

        float getValueAt(int position);

        float getVariableCoefficient(SolverVariable variable);

        float removeVariable(SolverVariable variable, boolean notifyVariable);

        void clear();

        float updateFromRow(SolverRow row, boolean notifyVariable);

        boolean hasVariable(SolverVariable variable);

        int getSize();

        SolverVariable getVariableAt(int position);

        void divideByAmount(float amount);

        void putVariable(SolverVariable variable, float amount);

        void negate();
    }
}
