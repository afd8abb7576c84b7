// Placeholder for the sdk area's ad stand-in lf.AdLoadListener (issue 9); replaced at merge.
package lf

import android.view.ViewGroup

class AdLoadListener(val container: ViewGroup)
