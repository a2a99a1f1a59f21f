/*
 * Edits a photo entry: the user takes a new picture or picks an existing one, the result sets the
 * photo's path and date, and confirm saves it with a trimmed title. The pending path lives in
 * photoPath, which is written to and read back from the saved instance state because a result can
 * reach a recreated fragment. onActivityResult fills the preview only when a usable path was
 * obtained.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.utils.PhotoUtils;

import org.joda.time.DateTime;

/**
 * Fragment for editing a photo parameter.
 */
public class PrmEditPhotoFragment extends ParameterEditFragment {

    Photo photo;
    private EditText titleEdit;
    ImageView previewImage;

    private String photoPath;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A capture may have started before the fragment was recreated; its result comes after.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }

        View view = inflater.inflate(LayoutResources.prm_edit_photo_fragment, container, false);
        setupViews(view);

        // The base fragment provides the parameter and the cast assumes it is a Photo; setupViews
        // has already run, so titleEdit exists when the title is filled in.
        photo = (Photo)parameter;  //from superclass

        //Set values
        titleEdit.setText(photo.getTitle());

        // Hands this fragment to a layout listener on the preview's view tree; this method itself
        // sets no image.
        previewImage.getViewTreeObserver().addOnGlobalLayoutListener(new PhotoLayoutListener(this));

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Pairs with the restore in onCreateView under the same "photoPath" key, so the two keys
        // must stay identical.
        bundle.putString("photoPath", photoPath);
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);

        titleEdit = checkNotNull((EditText) v.findViewById(ViewIdResources.photo_title));
        previewImage = checkNotNull((ImageView) v.findViewById(ViewIdResources.photo_preview));

        final Button snapButton = checkNotNull((Button) v.findViewById(ViewIdResources.snap_picture_button));
        final Button choiceButton = checkNotNull((Button) v.findViewById(ViewIdResources.choose_picture_button));

        snapButton.setOnClickListener(this);
        choiceButton.setOnClickListener(this);
    }

    @Override
    public final void confirm() {
        //Check to ensure all mandatory fields are filled
        if (!Strings.isNullOrEmpty(photo.getPath())) {
            // Reached only when the photo's path is neither null nor empty; the title is trimmed
            // before the entry goes to the listener.
            photo.setTitle(titleEdit.getText().toString().trim());
            listener.onParameterSaved(this, photo);
        }
        else {
            // Without a path nothing is saved, and the toast asks to select, naming the parameter
            // type's label.
            Toast.makeText(getActivity(), getResources().getString(StringResources.action_select) + " " + photo.getParameterType().getLabel(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ViewIdResources.snap_picture_button) {
            // The path is chosen before the camera starts and kept in this field, and in the saved
            // state, until the result arrives.
            photoPath = PhotoUtils.capturePhoto(this);
        }
        else if (v.getId() == ViewIdResources.choose_picture_button) {
            PhotoUtils.pickPhoto(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean loadPhoto = false;

        //Get path to photo and its DateTaken value
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {

            // For request code 3 the path comes from the returned URI; with no intent data or no
            // resolvable path, photoPath becomes null and the preview is left alone.
            Uri imageUri = null;
            if (data != null) {
                imageUri = data.getData();
            }

            photoPath = imageUri != null ? PhotoUtils.getImagePath(imageUri) : null;

            if (photoPath != null) {
                // The date taken is read from the same URI the path came from.
                photo.setDateTime(PhotoUtils.getImageDateTaken(imageUri));
                loadPhoto = true;
            }
        }

        // Request code 2 reads no intent data; it depends on photoPath having been set when the
        // capture started, possibly restored from saved state.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && photoPath != null) {
            //Update media scanner DB
            PhotoUtils.scanMediaFile(getActivity(), photoPath);
            // A captured photo is dated with a new DateTime instead of reading a date from the file.
            photo.setDateTime(new DateTime());
            loadPhoto = true;
        }

        if (loadPhoto) {
            // The path is set only once a branch produced one, then the preview is decoded to the
            // view's current width and height.
            photo.setPath(photoPath);

            //Load photo into view
            previewImage.setImageDrawable(PhotoUtils.loadPhotoDrawable(photo, previewImage.getWidth(), previewImage.getHeight(), true));
        }
    }

}
