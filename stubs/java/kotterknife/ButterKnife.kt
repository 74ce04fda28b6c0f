// Stand-in for kotterknife (Kotlin view binding by property delegate): only Dialog.bindView, as
// DeleteDeclareDialog uses it. The view is looked up on first read, after setContentView.
package kotterknife

import android.app.Dialog
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> = DialogViewBinding(id)

private class DialogViewBinding<V : View>(private val id: Int) : ReadOnlyProperty<Dialog, V> {
    private var view: V? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): V =
        view ?: thisRef.findViewById<V>(id)!!.also { view = it }
}
