/*
 * Holds a batch's id, name and progress, plus a mutable selection flag.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val id: String, val name: String, val progress: Int) { var isSelected = false }
