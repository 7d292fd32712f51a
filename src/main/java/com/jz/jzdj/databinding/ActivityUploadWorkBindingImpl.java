/*
 * Binds a layout's views to an UploadWorkPageVM held in mViewModel. Six LiveData of the view model
 * set the cover image and its visibility, a location label, a max-length label, and the publish
 * button's text and enabled state. Changes reach the binding through onFieldChange, which sets one
 * bit per LiveData in mDirtyFlags, while setViewModel and invalidateAll set bits that every update
 * group tests. executeBindings later takes and clears mDirtyFlags, re-reads and re-registers only
 * the LiveData whose group is dirty, and writes the results to the views. mDirtyFlags is shared
 * between these paths and is only touched under the object's lock.
 */
package com.jz.jzdj.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.jz.dldj.R;

import app.binding.RunnableGlideListener;

public class ActivityUploadWorkBindingImpl extends ActivityUploadWorkBinding {

    /**
     * Maps each listed view id to its slot in the 16-entry bindings array, slots 5 to 15;
     * mapBindings uses it to place those views, and the private constructor reads them back by
     * slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.nav_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.scroll_content, 8);
        sViewsWithIds.put(R.id.fl_cover_area, 9);
        sViewsWithIds.put(R.id.iv_cover_placeholder, 10);
        sViewsWithIds.put(R.id.et_title, 11);
        sViewsWithIds.put(R.id.et_description, 12);
        sViewsWithIds.put(R.id.tv_episode_label, 13);
        sViewsWithIds.put(R.id.et_episode_count, 14);
        sViewsWithIds.put(R.id.btnPublish, 15);
    }

    public ActivityUploadWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, 0 through 15, and must cover the highest index used in
        // sViewsWithIds and in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityUploadWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the base constructor by slot, in the base's parameter order;
        // changing a slot in sViewsWithIds without changing the matching cast here would give a
        // field the wrong view, or throw ClassCastException when the types differ.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        
                , (android.view.View) bindings[15]
                );
        // Clears the tags of the views executeBindings writes to; the root is then tagged with
        // this binding so it can be found again from the view.
        this.publishButton.setTag(null);
        this.ivCover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLocation.setTag(null);
        this.tvMaxLength.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x80, and the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc5, 0xc8, 0xd0, 0xe0),
     * so this single bit refreshes all views; assigning rather than OR-ing drops finer bits
     * already pending, which 0x80 covers anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set in mDirtyFlags; the higher bits 0x100 to 0x800 are only
     * set on executeBindings' local copy, so they never keep this true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 21 leaves the binding unchanged and returns false, telling the caller this
     * layout has no such variable; a value of the wrong type for id 21 throws ClassCastException
     * at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the binding id of the view model variable
        if (21 == variableId) {
            setViewModel((com.jz.jzdj.upload.vm.UploadWorkPageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the lock is taken, then bit 0x40, which every group mask also
     * contains, marks all values for re-reading; the views only change when the requested rebind
     * runs executeBindings. With null, executeBindings reads no LiveData, unregisters the old ones
     * and shows the defaults: image and location hidden, label "0", button disabled.
     */
    @Override
    public final void setViewModel(@Nullable com.jz.jzdj.upload.vm.UploadWorkPageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change to the handler for its local id; ids 0 to 5 are those
     * executeBindings passes to updateLiveDataRegistration (0 imageUri, 1 location, 2 clickAction,
     * 3 publishButtonEnabled, 4 publishButtonText, 5 maxLength), and any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1:
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelClickAction((androidx.lifecycle.MutableLiveData<java.lang.Runnable>) object, fieldId);
            case 3:
                return onChangeViewModelPublishButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelPublishButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelMaxLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets the bit 1 shifted left by its local id, here 0x1 for id 0, and returns
     * true so a rebind is requested; a fieldId other than 0 marks nothing and returns false.
     */
    private boolean onChangeViewModelImageUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which only the 0xc2 mask contains, so a location change re-reads just the location
     * label.
     */
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which only the 0xc5 mask contains, so a new click action also reloads the cover
     * image with a listener built from it.
     */
    private boolean onChangeViewModelClickAction(androidx.lifecycle.MutableLiveData<java.lang.Runnable> ViewModelClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, tested by the 0xc8 mask for the button's enabled state.
     */
    private boolean onChangeViewModelPublishButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPublishButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, tested by the 0xd0 mask for the button's text.
     */
    private boolean onChangeViewModelPublishButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPublishButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, tested by the 0xe0 mask that rewrites the max-length label.
     */
    private boolean onChangeViewModelMaxLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes values for each dirty group, reading only LiveData
     * whose bits are set, then writes to the views under the same masks, so unchanged views are
     * left alone. Example: after onChangeViewModelLocation, dirtyFlags is 0x2, only the 0xc2 block
     * runs, and only tvLocation's text and visibility are set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit for the next pass instead of being wiped at the end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Runnable androidxLifecycleLiveDataGetValueViewModelClickAction = null;
        boolean viewModelImageUriJavaLangObjectNull = false;
        int viewModelImageUriViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringValueOfViewModelMaxLength = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPublishButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelImageUri = null;
        androidx.lifecycle.MutableLiveData<java.lang.Runnable> viewModelClickAction = null;
        android.net.Uri androidxLifecycleLiveDataGetValueViewModelImageUri = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxLength = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength = 0;
        java.lang.String androidxLifecycleLiveDataGetValueViewModelLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;
        java.lang.String androidxLifecycleLiveDataGetValueViewModelPublishButtonText = null;
        com.jz.jzdj.upload.vm.UploadWorkPageVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPublishButtonEnabled = null;
        int viewModelLocationViewVISIBLEViewGONE = 0;
        java.lang.Boolean androidxLifecycleLiveDataGetValueViewModelPublishButtonEnabled = null;
        java.lang.Integer androidxLifecycleLiveDataGetValueViewModelMaxLength = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPublishButtonText = null;

        // 0xff covers the eight bits of the flag mapping; with none set, no value is computed and
        // no view mask below matches either.
        if ((dirtyFlags & 0xffL) != 0) {


            // imageUri and clickAction are read together because the Glide load below uses both;
            // the mask fires on 0x1, 0x4, 0x40 or 0x80.
            if ((dirtyFlags & 0xc5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                    // read viewModel.clickAction
                    viewModelClickAction = viewModel.getClickAction();
                }
                // Re-registering on every pass moves the observer to the current LiveData, or
                // drops it when the view model is null; ids 0 and 2 are the ones onFieldChange
                // switches on.
                updateLiveDataRegistration(0, viewModelImageUri);
                updateLiveDataRegistration(2, viewModelClickAction);


                if (viewModelImageUri != null) {
                    // read viewModel.imageUri.getValue()
                    androidxLifecycleLiveDataGetValueViewModelImageUri = viewModelImageUri.getValue();
                }
                // Visibility depends only on imageUri, so a change to clickAction alone (0x4)
                // leaves it untouched. Example: a non-null Uri gives View.VISIBLE, while a null
                // value or a missing view model gives View.GONE.
                if ((dirtyFlags & 0xc1L) != 0) {


                    // read (viewModel.imageUri.getValue()) != null
                    viewModelImageUriJavaLangObjectNull = (androidxLifecycleLiveDataGetValueViewModelImageUri) != (null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelImageUriJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read (viewModel.imageUri.getValue()) != null ? View.VISIBLE : View.GONE
                        viewModelImageUriViewVISIBLEViewGONE = viewModelImageUriJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModelClickAction != null) {
                        // read viewModel.clickAction.getValue()
                        androidxLifecycleLiveDataGetValueViewModelClickAction = viewModelClickAction.getValue();
                    }
                }
            }
            // The location label shows the string as is and is VISIBLE for any non-null value,
            // GONE for null, as when no view model is set.
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.location
                            viewModelLocation = viewModel.getLocation();
                        }
                        updateLiveDataRegistration(1, viewModelLocation);


                        if (viewModelLocation != null) {
                            // read viewModel.location.getValue()
                            androidxLifecycleLiveDataGetValueViewModelLocation = viewModelLocation.getValue();
                        }
                        if ((dirtyFlags & 0xc2L) != 0) {
                            if (androidxLifecycleLiveDataGetValueViewModelLocation != null) {
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x100L;
                            }
                        }


                        // read ((viewModel.location.getValue()) != null) ? (View.VISIBLE) : (View.GONE)
                        viewModelLocationViewVISIBLEViewGONE = ((androidxLifecycleLiveDataGetValueViewModelLocation) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // safeUnbox turns a missing Integer into 0, so the label reads "0" when maxLength has
            // no value; a value of 30 becomes the text "30".
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.maxLength
                            viewModelMaxLength = viewModel.getMaxLength();
                        }
                        updateLiveDataRegistration(5, viewModelMaxLength);


                    if (viewModelMaxLength != null) {
                        // read viewModel.maxLength.getValue()
                        androidxLifecycleLiveDataGetValueViewModelMaxLength = viewModelMaxLength.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxLength.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueViewModelMaxLength);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxLength.getValue()))
                    javaLangStringValueOfViewModelMaxLength = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength);
            }
            // A null Boolean unboxes to false, so the publish button stays disabled until
            // publishButtonEnabled holds true.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.publishButtonEnabled
                            viewModelPublishButtonEnabled = viewModel.getPublishButtonEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelPublishButtonEnabled);


                        if (viewModelPublishButtonEnabled != null) {
                            // read viewModel.publishButtonEnabled.getValue()
                            androidxLifecycleLiveDataGetValueViewModelPublishButtonEnabled = viewModelPublishButtonEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.publishButtonEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPublishButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueViewModelPublishButtonEnabled);
            }
            // Only the text is read here; a null value is passed on to the view unchanged.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.publishButtonText
                            viewModelPublishButtonText = viewModel.getPublishButtonText();
                        }
                        updateLiveDataRegistration(4, viewModelPublishButtonText);


                        if (viewModelPublishButtonText != null) {
                            // read viewModel.publishButtonText.getValue()
                            androidxLifecycleLiveDataGetValueViewModelPublishButtonText = viewModelPublishButtonText.getValue();
                        }
            }
        }
        // Each view write uses the same mask as the value it needs, so a view is never given the
        // local default of a group that was not computed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.publishButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPublishButtonEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishButton, androidxLifecycleLiveDataGetValueViewModelPublishButtonText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivCover.setVisibility(viewModelImageUriViewVISIBLEViewGONE);
        }
        // Only a non-null Uri starts a load; for a null value no request is made, and the 0xc1
        // block hides the view.
        if ((dirtyFlags & 0xc5L) != 0) {

            if (androidxLifecycleLiveDataGetValueViewModelImageUri != null) {
                Context context = this.ivCover.getContext();
                Activity activity;
                // A context that is not an Activity leaves activity null, and the load then goes
                // ahead without the destroyed check.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                // skip loading while the hosting activity is already destroyed
                if (activity == null || !activity.isDestroyed()) {
                    // The listener gets the click action read in this pass, which is null when
                    // clickAction holds no value or there is no view model.
                    Glide.with(this.ivCover.getContext())
                            .load(androidxLifecycleLiveDataGetValueViewModelImageUri)
                            .listener(new RunnableGlideListener(androidxLifecycleLiveDataGetValueViewModelClickAction))
                            .into(this.ivCover);
                }
            }
        }
        // Text and visibility are set together from one read of location.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, androidxLifecycleLiveDataGetValueViewModelLocation);
            this.tvLocation.setVisibility(viewModelLocationViewVISIBLEViewGONE);
        }
        // Writes the string made from the unboxed max length, for example "0" when the value is
        // null.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxLength, javaLangStringValueOfViewModelMaxLength);
        }
    }
    /**
     * Starts as all ones but is overwritten with 0x80 by invalidateAll in the constructor; bits 0
     * to 7 follow the mapping below, while bits 8 to 11 only ever appear in executeBindings' local
     * copy.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUri
        flag 1 (0x2L): viewModel.location
        flag 2 (0x4L): viewModel.clickAction
        flag 3 (0x8L): viewModel.publishButtonEnabled
        flag 4 (0x10L): viewModel.publishButtonText
        flag 5 (0x20L): viewModel.maxLength
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.location.getValue() == null
        flag 9 (0x200L): viewModel.location.getValue() != null
        flag 10 (0x400L): viewModel.imageUri.getValue() == null
        flag 11 (0x800L): viewModel.imageUri.getValue() != null
    flag mapping end*/
}
