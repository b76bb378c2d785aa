/*
 * Concrete skill binding that reads the Skill's getSkill value and hands it with skillTv to c_2.C,
 * leaving the image and container views unbound. setSkill stores the Skill, sets dirty bit 1,
 * notifies observers and requests a rebind. invalidateAll sets bit 2. executeBindings copies and
 * clears the mask under the lock and writes only when either bit is set. The constructor ends with
 * invalidateAll, so a first pass runs before any skill is given.
 */
package com.renlaro.app.features.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.q_2;

import com.bumptech.glide.c_2;
import com.renlaro.app.core.data.model.response.Skill;

public class ItemSkillBindingImpl extends ItemSkillBinding {

    private static final q_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297308, 2);
        // Slots 2 and 3 of the four-slot array become skillItemCl and skillIv; slot 0 is the root
        // and slot 1 is skillTv.
        sparseIntArray.put(2131297309, 3);
    }

    public ItemSkillBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemSkillBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ConstraintLayout) objArr[2], (AppCompatImageView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.skillTv.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Skill skill = this.mSkill;
        // A null Skill gives a null string instead of an exception. When neither bit is set the
        // getter is skipped. For example, a mask of 1 after setSkill gives 1 & 3 = 1, so the text
        // is read.
        String skill2 = ((j & 3) == 0 || skill == null) ? null : skill.getSkill();
        if ((j & 3) != 0) {
            c_2.C(this.skillTv, skill2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setSkill(Skill skill) {
        this.mSkill = skill;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other id is refused with false and nothing is stored. A value of the wrong type for
        // id 40 fails the Skill cast.
        if (40 != i) {
            return false;
        }
        setSkill((Skill) obj);
        return true;
    }
}
