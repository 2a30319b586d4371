/*
 * Checks under Robolectric that the generated data-binding classes match their layouts. Every
 * layout the mapper knows is inflated through DataBindingUtil and must give its BindingImpl class
 * with every public view field filled. One view binding is then checked for its included toolbar.
 * Both tests share one themed context and inflater, and fieldsOf reads a binding's instance fields
 * by reflection, so no field has to be named.
 */
package com.torteren.cleaner.res

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.torteren.cleaner.DataBinderMapperImpl
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.ActivityDangerousPermissionFirstDetailBinding
import com.torteren.cleaner.databinding.LayoutToolbarBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Layouts are inflated against the app theme rather than the bare application context, so
     * theme attributes they use resolve as they do in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** The views a binding holds: its public fields, which the generated classes fill with non-null views. */
    private fun fieldsOf(binding: Any) = binding.javaClass.fields
        .filter { !Modifier.isStatic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type)) }
        .associate { it.name to it.get(binding) }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithAllItsViews() {
        val mapper = DataBinderMapperImpl()
        // A layout counts as mapped when the mapper's key "layout/<name>_0" gives back that
        // layout's own id; R.layout fields are static, so getInt(null) reads them.
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        // The exact count pins the set: a layout that gains or loses a binding changes it.
        assertEquals(104, mapped.size)
        for (layout in mapped) {
            val parent = FrameLayout(context)
            // The parent only supplies layout params; false keeps the inflated view unattached.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), parent, false)
            assertNotNull(layout.name, binding)
            // Example: activity_dangerous_permission_first_detail splits into words that are each
            // capitalized and joined, giving ActivityDangerousPermissionFirstDetailBindingImpl.
            val expected = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(layout.name, expected, binding.javaClass.simpleName)
            fieldsOf(binding).forEach { (name, view) -> assertNotNull("${layout.name}.$name", view) }
            // Runs the bindings once, so a binding expression that throws fails the check for that
            // layout.
            binding.executePendingBindings()
        }
    }

    @Test
    fun viewBindingFindsTheIncludedToolbarAsADataBinding() {
        val binding = ActivityDangerousPermissionFirstDetailBinding.inflate(inflater)
        fieldsOf(binding).forEach { (name, view) -> assertNotNull(name, view) }

        val header: LayoutToolbarBinding = binding.dangerousPerFirstDetailHeader
        // getBinding on the toolbar's root must return the very same object, so the included
        // layout is bound only once.
        assertSame(header, DataBindingUtil.getBinding<LayoutToolbarBinding>(header.root))
        // Walking up the parents from the toolbar's root, the last ViewGroup reached must be the
        // screen's root, so the toolbar sits inside this layout's tree.
        assertSame(binding.root, generateSequence(header.root.parent as? ViewGroup) { it.parent as? ViewGroup }.last())
        assertSame(header.tvToolbar, header.root.findViewById(R.id.tv_toolbar))
        assertTrue(header.imBackToolbar.parent === header.llToolbar)
    }
}
