/*
 * Binds the change-password layout. Its only variable is the view model, whose loading-visibility
 * LiveData is observed in local slot 0 and passed to the progress bar at slot 1. Setting the view
 * model, or a change in that LiveData, raises a dirty bit and requests a rebind. executeBindings
 * then re-registers the observer and updates the progress bar. The password fields, strength meter
 * and button are captured by id but receive no bindings here.
 */
package net.zentetro.mvvmposts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlanex.instogram.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views take slots 2 to 6; slot 0 is the root layout and slot 1 the progress
        // bar.
        sViewsWithIds.put(R.id.old_password, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(net.zentetro.mvvmposts.R.id.passwordInputMeter, 4);
        sViewsWithIds.put(R.id.new_match_password, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
    }
    // flag 0x1: loading visibility, 0x2: view model, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the progress bar and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the loading-visibility LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[5]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[3]
            , (com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText) bindings[2]
            , (se.zalnono.gustav.passwordstrengthmeter.PasswordStrengthMeter) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass set the progress bar from whatever view model is
        // present, or from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every check in executeBindings uses mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; an object of the wrong type throws ClassCastException
        // from the cast.
        if (7 == variableId) {
            setViewModel((net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises 0x2 before notifying, so the rebind that follows swaps the observer over to the
        // new view model's LiveData.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLoadingVisibility, int fieldId) {
        // Only field id 0 counts as a value change, and the true return schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so bits raised during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetLoadingVisibility = null;
        net.zentetro.mvvmposts.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetLoadingVisibilityGetValue = null;

        // Mask 0x7 matches any bit: invalidate-all, a new view model or a new loading value all
        // lead here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelGetLoadingVisibility = viewModel.getLoadingVisibility();
                }
                // Passing null when there is no view model drops any observer left on a previous
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelGetLoadingVisibility);


                if (viewModelGetLoadingVisibility != null) {
                    // read viewModel.getLoadingVisibility().getValue()
                    viewModelGetLoadingVisibilityGetValue = viewModelGetLoadingVisibility.getValue();
                }
        }
        // Uses the same mask, so the progress bar is updated on every pass; with no view model the
        // adapter receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            net.zentetro.mvvmposts.utils.BindingAdaptersKt.setMutableVisibility(this.mboundView1, viewModelGetLoadingVisibility);
        }
    }
}
