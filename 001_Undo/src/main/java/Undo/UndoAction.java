/*
 * Common base for reversible actions; each subclass implements undo.
 */
package Undo;

public abstract class UndoAction {
    public abstract void undo();
}
