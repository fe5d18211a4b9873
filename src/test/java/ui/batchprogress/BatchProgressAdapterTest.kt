/*
 * Checks the batch adapter by acting as its callback, binding one holder to two rows in turn and
 * matching the row against the callback log.
 */
package ui.batchprogress

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchProgressCallback {
    var heard = ""
    override fun onSelected(value: Boolean, id: String) { heard += "$value $id " }
    // Position is not logged, and no space is added after this entry.
    override fun onAction(value: Int, id: String, position: Int, extra: String) { heard += "$value $id $extra" }

    @Test
    fun showsBatchesAndReportsTaps() {
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(BatchProgressModel("1", "Art", 40), BatchProgressModel("2", "Law", 75)))
        adapter.setCallback(this)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        val row = holder.itemView as CheckBox
        adapter.onBindViewHolder(holder, 0)
        row.performClick()
        row.performLongClick()
        adapter.onBindViewHolder(holder, 1)
        // Expects "Law 75%" unchecked after rebinding, then the Art tap logged as "true 1 " and
        // the long press as "40 1 Art".
        Assert.assertEquals("Law 75% false true 1 40 1 Art", "${row.text} ${row.isChecked} $heard")
    }
}
