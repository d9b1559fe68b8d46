/*
 * Checks that UndoStack undoes last in, first out: actions are registered, then undone newest
 * first, and each undo removes the action it ran. A second test expects an action whose undo
 * throws to be off the stack anyway.
 */
package Undo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

public class UndoStackTest {

    /**
     * Each action only appends its name to log, so the order of the log is the order the actions
     * were undone.
     */
    private static UndoAction logging(List<String> log, String name) {
        return new UndoAction() {
            @Override
            public void undo() {
                log.add(name);
            }
        };
    }

    @Test
    public void undoTakesNewestFirstAndRemovesIt() {
        UndoStack stack = new UndoStack();
        List<String> log = new ArrayList<>();
        UndoAction first = logging(log, "first");
        stack.registerUndoAction(first);
        stack.registerUndoAction(logging(log, "second"));

        stack.undo();
        assertEquals(List.of("second"), log);
        // After one undo, first is the newest action left, so the undone second must be gone from
        // the top.
        assertSame(first, stack.getLastUndoAction());

        stack.undo();
        stack.undo(); // empty now: does nothing
        assertEquals(List.of("second", "first"), log);
        assertNull(stack.getLastUndoAction());
    }

    @Test
    public void actionThatThrowsIsGoneAfterUndo() {
        UndoStack stack = new UndoStack();
        stack.registerUndoAction(new UndoSelectionVertex());
        assertThrows(UnsupportedOperationException.class, stack::undo);
        // The action is expected off the stack even though its undo threw, so it cannot block
        // later undos.
        assertNull(stack.getLastUndoAction());
    }
}
