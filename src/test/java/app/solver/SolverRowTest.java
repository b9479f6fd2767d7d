/*
 * Tests a row of a linear system that holds a constant and variable coefficients kept in id order.
 * The row is printed, solved for one basic variable, gains and loses terms, takes in another row's
 * definition, folds restricted variables into its constant, builds bound and error-variable rows,
 * and picks a leaving variable. Variables come from the shared system, so each id matches its
 * index in v and prints as e plus that id. The last test checks which dispatcher DispatcherFactory
 * builds from a stored queue flag.
 */
package app.solver;

import static org.junit.Assert.*;

import com.onesignal.DefaultApiClient;
import com.onesignal.DefaultLogger;
import com.onesignal.PreferencesWrapper;
import dispatchers.DirectDispatcher;
import dispatchers.DirectSender;
import dispatchers.QueuedDispatcher;
import dispatchers.QueuedSender;
import java.util.List;
import org.junit.Test;
import queue.RequestQueue;

public class SolverRowTest {
    private final DispatcherFactory pool = new DispatcherFactory();
    private final LinearSystem system = new LinearSystem(pool);

    /**
     * Slot 0 stays null so that v[i] is the i-th created variable, whose id is also i.
     */
    private SolverVariable[] variables(int count) {
        SolverVariable[] result = new SolverVariable[count + 1];
        for (int i = 1; i <= count; i++) {
            result[i] = system.createErrorVariable(1);
        }
        return result;
    }

    /**
     * Returns coefficients in stored order, which is id order because addVariable keeps ids
     * sorted.
     */
    private static float[] values(SolverRow row) {
        float[] result = new float[row.rowArray.getSize()];
        for (int i = 0; i < result.length; i++) {
            result[i] = row.rowArray.getValueAt(i);
        }
        return result;
    }

    @Test
    public void rowIsSolvedForItsBasicVariable() {
        SolverVariable[] v = variables(2);
        SolverRow row = new SolverRow(pool);
        row.constant = 6;
        row.rowArray.addVariable(v[1], 3, true);
        row.rowArray.addVariable(v[2], 2, true);
        assertEquals("0 = 6.0 + 3.0 e1 + 2.0 e2", row.toString());

        // Solving 0 = 6 + 3 e1 + 2 e2 for e1 gives e1 = -6/3 - (2/3) e2. e1 leaves the array, so
        // only e2 lists this row.
        row.setBasicVariable(v[1]);
        assertEquals("e1 = -2.0 - 0.6666667 e2", row.toString());
        assertEquals(" -> -0.6666667 : e2", row.rowArray.toString());
        assertEquals(List.of(row), v[2].rows);
        assertTrue(v[1].rows.isEmpty());

        // Re-solving 0 = -2 - e1 - 0.6666667 e2 for e2 divides by 0.6666667, which gives -3 and
        // -1.5. e1 is then no longer basic, so its rowIndex is -1.
        row.setBasicVariable(v[2]);
        assertEquals("e2 = -3.0 - 1.5 e1", row.toString());
        assertEquals(-1, v[1].rowIndex);
        assertEquals("0 = 0.0", new SolverRow(pool).toString());
    }

    @Test
    public void addVariableKeepsIdsSortedDropsTinyAmountsAndGrows() {
        SolverVariable[] v = variables(10);
        SolverRow owner = new SolverRow(pool);
        ArrayRow row = (ArrayRow) owner.rowArray;
        row.addVariable(v[5], 1, false);
        row.addVariable(v[2], 1, false);
        row.addVariable(v[9], 1, false);
        // An amount of 0.0005 is too small to keep, so v[3] gets no entry.
        row.addVariable(v[3], 0.0005f, false);
        assertEquals(3, row.getSize());
        assertFalse(row.hasVariable(v[3]));
        assertSame(v[2], row.getVariableAt(0));
        assertSame(v[9], row.getVariableAt(2));

        // 1 + -0.9995 leaves 0.0005, which is dropped. With the last argument true, v[5] also
        // loses its usage count and its link to the row.
        row.addVariable(v[5], -0.9995f, true);
        assertFalse(row.hasVariable(v[5]));
        assertEquals(0, v[5].usageCount);
        assertFalse(v[5].rows.contains(owner));

        // v[2] and v[9] are already present, so their amounts add: v[2] becomes 1 + 2 = 3.
        for (int i = 10; i >= 1; i--) {
            row.addVariable(v[i], i, false);
        }
        // Ten entries exceed the eight slots a new row starts with, so the arrays grow to 16.
        assertEquals(16, row.capacity);
        assertEquals(10, row.getSize());
        for (int i = 0; i < 10; i++) {
            assertSame(v[i + 1], row.getVariableAt(i));
        }
        assertEquals(3f, row.getVariableCoefficient(v[2]), 0f);
    }

    @Test
    public void removedSlotIsReused() {
        SolverVariable[] v = variables(9);
        ArrayRow row = new ArrayRow(new SolverRow(), pool);
        for (int i = 1; i <= 8; i++) {
            row.addVariable(v[i], i, true);
        }
        // Returns the removed coefficient, and 0 once the variable is absent.
        assertEquals(3f, row.removeVariable(v[3], true), 0f);
        assertEquals(0f, row.removeVariable(v[3], true), 0f);
        assertEquals(-1, row.variableIds[2]);
        // v[9] reuses the slot freed by v[3], so capacity stays 8. getVariableAt still returns it
        // last because reads follow id order, not slot order.
        row.addVariable(v[9], 9, true);
        assertEquals(8, row.capacity);
        assertEquals(9, row.variableIds[2]);
        assertSame(v[9], row.getVariableAt(7));
    }

    @Test
    public void addRowSubstitutesAndRestrictedVariablesFoldIntoConstant() {
        SolverVariable[] v = variables(3);
        SolverVariable x = v[1], y = v[2], z = v[3];
        SolverRow basic = new SolverRow(pool);
        basic.constant = 5;
        basic.rowArray.addVariable(x, -1, true);
        basic.rowArray.addVariable(y, 3, true);
        basic.setBasicVariable(x);

        SolverRow row = new SolverRow(pool);
        row.constant = 1;
        row.rowArray.addVariable(x, 2, true);
        row.rowArray.addVariable(z, 1, true);
        // Substituting x = 5 + 3 y gives 1 + 2(5 + 3 y) + z = 11 + 6 y + z, and the row is
        // unlinked from x.
        row.addRow(system, basic, true);
        assertEquals(11f, row.constant, 0f);
        assertArrayEquals(new float[] {6, 1}, values(row), 0f);
        assertFalse(x.rows.contains(row));
        assertFalse(row.solved);

        row.updateRowWithVariable(system, z, true);
        assertEquals(2, row.rowArray.getSize());
        y.restricted = true;
        y.constantValue = 2;
        z.restricted = true;
        z.constantValue = 1;
        // A restricted variable is replaced by its constant value: 11 + 6 * 2 = 23. z is still
        // left, so the system is not done.
        row.updateRowWithVariable(system, y, true);
        assertFalse(system.done);
        // 23 + 1 * 1 = 24. No variable remains, so the row is solved and the system done.
        row.updateRowWithVariable(system, z, true);
        assertEquals(24f, row.constant, 0f);
        assertTrue(row.solved && system.done);
        assertTrue(z.rows.isEmpty());
    }

    @Test
    public void boundConstraintsAndErrorVariablesSetSigns() {
        SolverVariable[] v = variables(3);
        SolverRow lower = new SolverRow(pool);
        // The margin -3 becomes the constant 3, with v[1] at +1 and the others at -1.
        lower.addLowerBoundConstraint(v[1], v[2], v[3], -3);
        assertEquals(3f, lower.constant, 0f);
        assertArrayEquals(new float[] {1, -1, -1}, values(lower), 0f);
        SolverRow greater = new SolverRow(pool);
        greater.addGreaterBoundConstraint(v[1], v[2], v[3], 4);
        assertEquals(4f, greater.constant, 0f);
        assertArrayEquals(new float[] {-1, 1, -1}, values(greater), 0f);

        SolverRow errors = new SolverRow(pool);
        // Two new variables are added at +1 and -1, and the second carries strength 2.
        errors.addErrorVariables(system, 2);
        assertArrayEquals(new float[] {1, -1}, values(errors), 0f);
        assertEquals(2, errors.rowArray.getVariableAt(1).strength);
    }

    @Test
    public void leavingVariableHasMostNegativeSlackOrErrorCoefficient() {
        SolverVariable[] v = variables(4);
        v[2].type = 3;
        v[3].type = 0;
        SolverRow row = new SolverRow(pool);
        row.rowArray.addVariable(v[1], -2, true);
        row.rowArray.addVariable(v[2], -5, true);
        row.rowArray.addVariable(v[3], -9, true);
        row.rowArray.addVariable(v[4], 1, true);
        // v[2] at -5 beats v[1] at -2. v[3] is passed over despite -9 because of its type, and
        // v[4] is positive.
        assertSame(v[2], row.getLeavingVariable(null));
        boolean[] excluded = new boolean[32];
        // excluded is indexed by variable id, so this bars v[2] and v[1] is chosen.
        excluded[2] = true;
        assertSame(v[1], row.findLeavingVariable(excluded, null));
        // The second argument is skipped too, leaving no candidate.
        assertNull(row.findLeavingVariable(excluded, v[1]));
    }

    @Test
    public void dispatcherFollowsTheQueueMode() {
        DefaultLogger logger = new DefaultLogger();
        PreferencesWrapper config = new PreferencesWrapper();
        DispatcherFactory factory = new DispatcherFactory(logger, new DefaultApiClient(), config, new DefaultLogger());
        DirectDispatcher direct = (DirectDispatcher) factory.getDispatcher();
        assertTrue(direct.sender instanceof DirectSender);
        assertSame(logger, direct.logger);

        // The flag is read on every getDispatcher call, so switching it changes the result both
        // ways.
        config.saveBool(RequestQueue.ENABLED_KEY, true);
        QueuedDispatcher queued = (QueuedDispatcher) factory.getDispatcher();
        assertTrue(queued.sender instanceof QueuedSender);

        config.saveBool(RequestQueue.ENABLED_KEY, false);
        assertTrue(factory.getDispatcher() instanceof DirectDispatcher);
    }
}
