/*
 * Undo action for vertex selections that inherits everything from UndoSelection.
 */
package Undo;

public class UndoSelectionVertex extends UndoSelection {
    
}
