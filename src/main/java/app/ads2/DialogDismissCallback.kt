package app.ads2

/**
 * Both kinds act the same: dismiss the dialog if it is showing, then pass the result on unchanged.
 */
internal class DialogDismissCallback(private val dialog: LoaderDialog,private val callback: (Boolean) -> Unit,private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (kind == 0) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            callback(success)
        } else {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            callback(success)
        }
    }
}
