/*
 * Stores one solver row's variable coefficients as a singly linked list threaded through three
 * parallel arrays of ids, next indexes and values. Each insert goes after the last node with a
 * smaller id, which keeps the entries in ascending id order. Freed slots get id -1 and are reused.
 * head, tail and full decide where the next entry goes, and the arrays double when no slot is
 * free. Variables are resolved by id through the pool's SolverVariable array, and additions and
 * removals adjust each variable's usageCount and row membership. Positional reads walk from head,
 * so each costs time linear in size.
 */
package app.solver;

import java.util.Arrays;

import builders.StringBuilders;
import strings.StringConcat;

/**
 * Коэффициенты строки в виде связного списка на массивах
 */
public final class ArrayRow implements SolverRow.RowVariables {
    /**
     * Количество данных строки
     */
    public int size;
    /**
     * Вместимость массивов
     */
    public int capacity;
    /**
     * ID переменной в ячейке, -1 — ячейка
     * свободна (Нет значения)
     */
    public int variableIds[];
    /**
     * Индекс следующего элемента списка, -1 — конец списка
     */
    public int nextIndexes[];
    /**
     * Данные переменных (строки)
     */
    public float values[];
    /**
     * Начало "строки" (ряда)
     */
    public int head;
    /**
     * Конец "строки" (ряда)
     */
    public int tail;
    /**
     * Флаг или сигнал "строка заполнена"
     */
    public boolean full;
    /**
     * Строка, которой принадлежит список
     */
    public final SolverRow owner;
    /**
     * Кэш, хранящий переменные по ID
     */
    public final DispatcherFactory variablePool;

    /**
     * Renders each entry in list order as " -> value : variable", resolving the variable by id
     * through the pool; an empty row gives the empty string.
     */
    @Override
    public String toString() {
        String text = "";
        int index = head;
        // The count < size guard caps every walk at size nodes, in addition to the -1 end marker.
        for(int count = 0; index != -1 && count < size; ++count) {
            text = StringConcat.concat(text, " -> ");
            text = StringBuilders.startWith(text).append(values[index]).append(" : ").toString();
            text = StringBuilders.startWith(text).
                    append(((SolverVariable[]) variablePool.apiClient)[variableIds[index]]).toString();
            index = nextIndexes[index];
        }
        return text;
    }

    /**
     * Starts with 8 slots, an empty list (head and tail -1) and full off; the pool must hold every
     * variable whose id this row stores.
     */
    public ArrayRow(SolverRow owner, DispatcherFactory pool) {
        capacity = 8;
        variableIds = new int[capacity];
        nextIndexes = new int[capacity];
        values = new float[capacity];
        head = -1;
        tail = -1;
        full = false;
        size = 0;
        this.owner = owner;
        variablePool = pool;
    }

    /**
     * Walks from head to the entry at the given list position (0 is the lowest id); a position at
     * or past size returns 0.
     */
    @Override
    public float getValueAt(int position) {
        int index = head;
        for(int count = 0; index != -1 && count < size; ++count) {
            if (count == position) {
                return values[index];
            }
            index = nextIndexes[index];
        }
        return 0.0F;
    }

    /**
     * Adds amount to the variable's coefficient and creates the entry if it is absent. A sum
     * within 0.001 of zero is snapped to 0 and its entry unlinked. notifyVariable only governs
     * removeFromRow on unlinking; a new entry always calls addToRow.
     */
    @Override
    public void addVariable(SolverVariable variable, float amount, boolean notifyVariable) {
        // Amounts strictly between -0.001 and 0.001 are ignored entirely, so a tiny update never
        // creates an entry.
        if (amount > -0.001F && amount < 0.001F) {
            return;
        } else {
            int current = head;
            SolverRow owner = this.owner;
            // Empty list: the entry goes into slot 0 and becomes the only node, whatever tail
            // held.
            if (current == -1) {
                head = 0;
                values[head] = amount;
                variableIds[head] = variable.id;
                nextIndexes[head] = -1;
                ++variable.usageCount;
                variable.addToRow(owner);
                ++size;
                // Before the arrays fill, tail is the highest slot used in sequence; running past
                // the array end switches to full mode.
                if (!full) {
                    ++tail;
                    if (tail >= variableIds.length) {
                        full = true;
                        tail = variableIds.length - 1;
                    }
                }

            } else {
                int previous = -1;
                int count = 0;

                int currentId;
                int found = -1;
                boolean isFound;
                // Scans for the id while keeping previous, the last node with a smaller id; it is
                // both the insertion point and the predecessor used for unlinking.
                for(isFound = false; current != -1 && count < size; ++count) {
                    currentId = variableIds[current];
                    if (currentId == variable.id) {
                        values[current] += amount;
                        // Snap to zero: e.g. 0.5 + -0.4995 = 0.0005 falls inside the tolerance,
                        // becomes exactly 0 and triggers removal below.
                        if (values[current] > -0.001F && values[current] < 0.001F) {
                            values[current] = 0.0F;
                        }

                        isFound = true;
                        found = current;
                        break;
                    }

                    if (currentId < variable.id) {
                        previous = current;
                    }

                    current = nextIndexes[current];
                }

                if (isFound) {
                    if (values[found] == 0.0F) {
                        // Unlink the zeroed entry by moving head if it was first, otherwise by
                        // bypassing it from its predecessor.
                        if (found == head) {
                            head = nextIndexes[found];
                        } else {
                            nextIndexes[previous] = nextIndexes[found];
                        }

                        if (notifyVariable) {
                            variable.removeFromRow(owner);
                        }

                        // As in removeVariable, in full mode tail is pointed at the freed slot.
                        if (full) {
                            tail = found;
                        }

                        --variable.usageCount;
                        --size;
                    }

                } else {
                    // Choose a slot. Normally it is the next sequential one. In full mode it is
                    // tail's slot only if that slot was freed (id -1); otherwise it is length,
                    // which forces the scan or growth below.
                    int slot = tail + 1;
                    if (full) {
                        if (variableIds[tail] != -1) {
                            slot = variableIds.length;
                        } else {
                            slot = tail;
                        }
                    }

                    // Past the end but with fewer entries than slots: take the first slot whose id
                    // is -1.
                    if (slot >= variableIds.length && size < variableIds.length) {
                        for(int candidate = 0; candidate < variableIds.length; ++candidate) {
                            if (variableIds[candidate] == -1) {
                                slot = candidate;
                                break;
                            }
                        }
                    }

                    // No free slot, so all three arrays double and the first new slot is used;
                    // e.g. capacity 8 with 8 entries grows to 16 with slot 8, and tail ends at 8
                    // after the increment below.
                    if (slot >= variableIds.length) {
                        slot = variableIds.length;
                        capacity *= 2;
                        full = false;
                        tail = slot - 1;
                        values = Arrays.copyOf(values, capacity);
                        variableIds = Arrays.copyOf(variableIds, capacity);
                        nextIndexes = Arrays.copyOf(nextIndexes, capacity);
                    }

                    variableIds[slot] = variable.id;
                    values[slot] = amount;
                    // Link after previous to keep ascending id order, or at head when every
                    // existing id is larger.
                    if (previous != -1) {
                        nextIndexes[slot] = nextIndexes[previous];
                        nextIndexes[previous] = slot;
                    } else {
                        nextIndexes[slot] = head;
                        head = slot;
                    }

                    ++variable.usageCount;
                    variable.addToRow(owner);
                    ++size;
                    if (!full) {
                        ++tail;
                    }

                    // tail can only pass the array end through the sequential increment; clamp it
                    // and switch to full mode.
                    if (tail >= variableIds.length) {
                        full = true;
                        tail = variableIds.length - 1;
                    }

                }
            }
        }
    }

    /**
     * Unlinks the variable's entry and returns its coefficient, or 0 if the list is empty or the
     * variable is absent. The slot's id becomes -1 so the insert methods' slot choice can reuse
     * it.
     */
    @Override
    public float removeVariable(SolverVariable variable, boolean notifyVariable) {
        int current = head;
        if (current == -1) {
            return 0.0F;
        } else {
            int previous = -1;

            for(int count = 0; current != -1 && count < size; ++count) {
                if (variableIds[current] == variable.id) {
                    if (current == head) {
                        head = nextIndexes[current];
                    } else {
                        nextIndexes[previous] = nextIndexes[current];
                    }

                    if (notifyVariable) {
                        variable.removeFromRow(owner);
                    }

                    --variable.usageCount;
                    --size;
                    variableIds[current] = -1;
                    // In full mode tail points at the freed slot, so the next insert takes it
                    // directly instead of scanning.
                    if (full) {
                        tail = current;
                    }
                    return values[current];
                }

                // Here previous is simply the node just visited, the direct predecessor needed to
                // unlink.
                previous = current;
                current = nextIndexes[current];
            }
            return 0.0F;
        }
    }

    /**
     * Substitutes row into this list. The coefficient m of row's basic variable is removed, and m
     * times each of row's terms is added through addVariable, so matching terms merge and
     * near-zero sums vanish. It returns m so the caller can scale row's constant too; e.g. m = 2
     * with row terms y:3 and z:-1 adds 6y and -2z. If the basic variable is absent, m is 0 and
     * every add is dropped by the tolerance check.
     */
    @Override
    public float updateFromRow(SolverRow row, boolean notifyVariable) {
        float multiplier = this.getVariableCoefficient(row.basicVariable);
        this.removeVariable(row.basicVariable, notifyVariable);
        SolverRow.RowVariables source = row.rowArray;
        int count = source.getSize();

        for(int i = 0; i < count; ++i) {
            SolverVariable variable = source.getVariableAt(i);
            float coefficient = source.getVariableCoefficient(variable);
            this.addVariable(variable, coefficient * multiplier, notifyVariable);
        }

        return multiplier;
    }

    /**
     * Tells each listed variable it left this row, then resets to the empty state. Slot contents
     * stay as they were until later sequential inserts overwrite them.
     */
    @Override
    public void clear() {
        int current = head;

        for(int count = 0; current != -1 && count < size; ++count) {
            SolverVariable variable = ((SolverVariable[]) variablePool.
                    apiClient)[variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }

            current = nextIndexes[current];
        }

        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public boolean hasVariable(SolverVariable variable) {
        if (head == -1) {
            return false;
        } else {
            int current = head;
            int count = 0;

            while(current != -1 && count < size) {
                if (variableIds[current] == variable.id) {
                    return true;
                }

                current = nextIndexes[current];
                ++count;
            }

            return false;
        }
    }

    @Override
    public int getSize() {
        return size;
    }

    /**
     * Linear lookup by id; an absent variable reads as 0, the same as a zero coefficient.
     */
    @Override
    public float getVariableCoefficient(SolverVariable variable) {
        int current = head;

        for(int count = 0; current != -1 && count < size; ++count) {
            if (variableIds[current] == variable.id) {
                return values[current];
            }

            current = nextIndexes[current];
        }

        return 0.0F;
    }

    /**
     * Returns the pool's variable for the entry at that list position, or null past the end.
     */
    @Override
    public SolverVariable getVariableAt(int position) {
        int current = head;

        for(int count = 0; current != -1 && count < size; ++count) {
            if (count == position) {
                return ((SolverVariable[]) variablePool.apiClient)[variableIds[current]];
            }

            current = nextIndexes[current];
        }

        return null;
    }

    /**
     * Divides every coefficient in place; by float rules an amount of 0 yields infinities or NaN.
     */
    @Override
    public void divideByAmount(float amount) {
        int current = head;

        for(int count = 0; current != -1 && count < size; ++count) {
            values[current] /= amount;
            current = nextIndexes[current];
        }

    }

    /**
     * Sets, rather than adds, a coefficient. Exactly 0 removes the entry with notification. An
     * existing entry is overwritten without touching usageCount or row membership. A new one is
     * inserted in id order with the same slot choice and growth as addVariable. There is no 0.001
     * tolerance here.
     */
    @Override
    public void putVariable(SolverVariable variable, float amount) {
        if (amount == 0.0F) {
            this.removeVariable(variable, true);
        } else {
            int current = head;
            SolverRow owner = this.owner;
            if (current == -1) {
                head = 0;
                values[head] = amount;
                variableIds[head] = variable.id;
                nextIndexes[head] = -1;
                ++variable.usageCount;
                variable.addToRow(owner);
                ++size;
                if (!full) {
                    ++tail;
                    if (tail >= variableIds.length) {
                        full = true;
                        tail = variableIds.length - 1;
                    }
                }

            } else {
                int previous = -1;

                int currentId;
                for(int count = 0; current != -1 && count < size; ++count) {
                    currentId = variableIds[current];
                    if (currentId == variable.id) {
                        values[current] = amount;
                        return;
                    }

                    if (currentId < variable.id) {
                        previous = current;
                    }

                    current = nextIndexes[current];
                }

                int slot = tail + 1;
                if (full) {
                    if (variableIds[tail] != -1) {
                        slot = variableIds.length;
                    } else {
                        slot = tail;
                    }
                }

                if (slot >= variableIds.length && size < variableIds.length) {
                    for(int candidate = 0; candidate < variableIds.length; ++candidate) {
                        if (variableIds[candidate] == -1) {
                            slot = candidate;
                            break;
                        }
                    }
                }

                if (slot >= variableIds.length) {
                    slot = variableIds.length;
                    capacity *= 2;
                    full = false;
                    tail = slot - 1;
                    values = Arrays.copyOf(values, capacity);
                    variableIds = Arrays.copyOf(variableIds, capacity);
                    nextIndexes = Arrays.copyOf(nextIndexes, capacity);
                }

                variableIds[slot] = variable.id;
                values[slot] = amount;
                if (previous != -1) {
                    nextIndexes[slot] = nextIndexes[previous];
                    nextIndexes[previous] = slot;
                } else {
                    nextIndexes[slot] = head;
                    head = slot;
                }

                ++variable.usageCount;
                variable.addToRow(owner);
                ++size;
                if (!full) {
                    ++tail;
                }

                // Full mode is also entered once the entry count reaches the slot count.
                if (size >= variableIds.length) {
                    full = true;
                }

                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }

            }
        }
    }

    /**
     * Flips the sign of every coefficient in place, e.g. 2 becomes -2.
     */
    @Override
    public void negate() {
        int current = head;

        for(int count = 0; current != -1 && count < size; ++count) {
            values[current] *= -1.0F;
            current = nextIndexes[current];
        }

    }

}
