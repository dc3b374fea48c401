/*
 * Holds the language screen's backButton image view and its RecyclerView list.
 */
package bindings;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class LanguageBinding
{
    public ImageView backButton;
    public RecyclerView recyclerView;
}
