// Stand-in for appcompat's ActionMode and its callback under the made-up `actionmode` names.
package actionmode

import android.view.MenuItem
import menu.MenuBuilder

abstract class ActionMode

interface ActionModeCallback {
    fun onCreateActionMode(actionMode: ActionMode, menu: MenuBuilder): Boolean

    fun onPrepareActionMode(actionMode: ActionMode, menu: MenuBuilder): Boolean

    fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean

    fun onDestroyActionMode(actionMode: ActionMode)
}
