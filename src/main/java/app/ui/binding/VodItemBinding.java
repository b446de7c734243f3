/*
 * Builds a list item by inflating the adapter_vod layout and finding its delete icon, poster image
 * and name, remark and site texts by ID. The inflate method stops at the first ID it cannot find
 * and throws with that ID's resource name. Otherwise it wraps the layout root and the five
 * children in a binding whose fields callers use directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duomi.phone.tv.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VodItemBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final ShapeableImageView deleteIcon;

    @NonNull public final ShapeableImageView posterImage;

    @NonNull public final TextView nameText;

    @NonNull public final TextView remarkText;

    @NonNull public final TextView siteText;

    /**
     * The two images share one type and so do the three texts, so a reordered call compiles but
     * binds the wrong views.
     */
    public VodItemBinding(@NonNull RelativeLayout root, @NonNull ShapeableImageView deleteIcon,
            @NonNull ShapeableImageView posterImage, @NonNull TextView nameText,
            @NonNull TextView remarkText, @NonNull TextView siteText) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.posterImage = posterImage;
        this.nameText = nameText;
        this.remarkText = remarkText;
        this.siteText = siteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * The caller gets a detached view and must attach the root itself, as an adapter does when it
     * returns a view holder.
     */
    @NonNull
    public static VodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false means the parent only supplies layout parameters; the new view is not
        // added to it, and parent may be null.
        View rootView = inflater.inflate(R.layout.adapter_vod, parent, false);
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks out of this block to the error code below; only a full set of
        // views reaches the return.
        missingId: {
            // Lookups run in a fixed order, so only the first missing view is reported: if delete
            // and image are found but name is not, id holds R.id.name and later IDs are never
            // checked.
            id = R.id.delete;
            ShapeableImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.image;
            ShapeableImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }

            id = R.id.site;
            TextView siteText = ViewBindings.findChildViewById(rootView, id);
            if (siteText == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new VodItemBinding((RelativeLayout) rootView, deleteIcon, posterImage, nameText,
                    remarkText, siteText);
        }
        // Turns the numeric ID left by the failed lookup into its resource name, so the error
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is treated as a broken layout, so inflate throws rather than returning a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
