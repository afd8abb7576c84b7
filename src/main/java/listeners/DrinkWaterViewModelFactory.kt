/*
 * Returns a new DrinkWaterViewModel for any requested class; the unchecked cast holds only when
 * that class is the one asked for.
 */
package listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DrinkWaterViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DrinkWaterViewModel() as T
}
