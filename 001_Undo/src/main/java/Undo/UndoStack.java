/*
 * Keeps registered undo actions in last-in-first-out order, so undo pops and runs the newest one
 * while getLastUndoAction only peeks at it.
 */
package Undo;

import java.util.Stack;

public class UndoStack {

    private Stack<UndoAction> undoActions = new Stack<UndoAction>();

    public void registerUndoAction(UndoAction undoAction) {
        undoActions.add(undoAction);
    }

    public UndoAction getLastUndoAction() {
        if (undoActions.empty()) return null;
        return undoActions.lastElement();
    }

    public void undo() {
        // An empty stack makes undo do nothing, just as getLastUndoAction returns null.
        if(undoActions.empty()) return;
        System.out.println("Popping next undo action.");
        undoActions.pop().undo();
    }
    
    
}
