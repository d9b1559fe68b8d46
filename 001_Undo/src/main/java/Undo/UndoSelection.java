/*
 * Undo action for selections, extending UndoAction with an extra completeUndoSettings method.
 */
package Undo;

public class UndoSelection extends UndoAction {
    
    @Override
    public void undo() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    public void completeUndoSettings() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
