/*
 * Shows the signed-in user's profile screen: a header filled from the user JSON cached in
 * SessionPrefs, a menu list, a year-review button and a logout card. onCreateView wires the views
 * and registers ProfileCallback observers on the auth and year-review view models, each tagged
 * with a case number. onResume and the userUpdated observer both rebuild the header and menu from
 * the cached user. Menu taps come back through ProfileCallback case 8, keyed by item id. Logout
 * success and unauthorized events hand off to openAuthentication.
 */
package app.hobby

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.FragmentMyProfileBinding
import com.renlaro.app.ui.banner.YearReviewViewModel
import com.renlaro.app.viewmodel.AuthViewModel
import com.renlaro.app.viewmodel.NotificationViewModel
import java.util.ArrayList
import java.util.Calendar
import app.activation.support.ObserverFunctionAdapter
import sessions.ViewBindingProperty as FragmentViewBindingDelegate
import app.clicks.ClickRouter
import app.core.AppContext
import app.dialog.DialogHelper
import app.data.preferences.SessionPrefs
import app.gig.ProfileMenuItem
import app.menu.MenuAdapterHolder
import utils.EditTextUtils
import app.gig.ImageUtils

class ProfileFragment : BaseFragment2(), View.OnClickListener {

    val binding: FragmentMyProfileBinding by FragmentViewBindingDelegate(FragmentMyProfileBinding::class.java, this)
    val authViewModel: AuthViewModel by viewModels()
    val yearReviewViewModel: YearReviewViewModel by viewModels()
    val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * The item callback uses case 8, and the switch callback uses case 9, which falls into
     * ProfileCallback's notification branch.
     */
    val menuAdapter: MenuAdapterHolder = MenuAdapterHolder(
        onItemClick = ProfileCallback(this, 8),
        onSwitch = ProfileCallback(this, 9),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Routes binding clicks to onClick, which tells the profile image, the edit link and the
        // logout card apart.
        binding.setClickListener(this)
        val activity = getActivity()
        if (activity != null) {
            EditTextUtils.setStatusBarColor(activity, 2131035094, true)
        }
        binding.swipe.setOnRefreshListener(ProfileMenuHandler(this))
        // The year review button is shown during 2024 and the first three days of 2025
        run {
            val cal = Calendar.getInstance()
            val year = cal.get(1)
            if (year != 2024) {
                val cal2 = Calendar.getInstance()
                val y2 = cal2.get(1)
                val day = cal2.get(6)
                // For example, day 3 of 2025 passes this check and shows the button, while day 4
                // returns early and leaves the button in its layout state.
                if (y2 != 2025 || 1 > day || day >= 4) {
                    // Returning from run skips only the button setup; the list and the observers
                    // below are still configured.
                    return@run
                }
            }
            binding.btnYearReview.setVisibility(View.VISIBLE)
            binding.btnYearReview.setOnClickListener(ClickRouter(this, 5))
        }
        val rvProfile = binding.rvProfile
        rvProfile.setAdapter(menuAdapter)
        rvProfile.setHasFixedSize(false)
        rvProfile.setNestedScrollingEnabled(false)
        val spacingPx = (rvProfile.getResources().getDimension(2131100533)).toInt()
        rvProfile.addItemDecoration(SpacingItemDecoration(Spacing(spacingPx, spacingPx)))
        binding.profileToolbar.setOnMenuItemClickListener(ProfileMenuHandler(this))

        // Observers bind to the view lifecycle, so they detach with the view and are registered
        // again on the next onCreateView without piling up.
        authViewModel.isLoading.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 0)))
        authViewModel.errorMessage.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 1)))
        authViewModel.userUpdated.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 2)))
        authViewModel.profileError.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 3)))
        authViewModel.logoutSuccess.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 4)))
        authViewModel.unauthorized.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 5)))
        yearReviewViewModel.isLoading.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 6)))
        yearReviewViewModel.state.observe(getViewLifecycleOwner(), ObserverFunctionAdapter(11, ProfileCallback(this, 7)))
        return binding.getRoot()
    }

    /**
     * Rebuilds the header and menu on every resume, so changes saved in screens opened from here
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        bindUserInfo()
        val adapter = this.menuAdapter.differ
        (adapter as AppContext).submitList(buildMenuItems())
    }

    /**
     * Taps on other views are ignored. The logout card only asks for confirmation, and
     * ProfileAction case 0 logs out from the positive button.
     */
    override fun onClick(view: View?) {
        when {
            view == binding.profileImage || view == binding.editProfile -> {
                val ctx = requireContext()
                val intent = Intent("com.renlaro.app.actions.OPEN_COMPLETE_PROFILE").setPackage(ctx.getPackageName())
                startActivity(intent)
            }
            view == binding.cardLogout -> {
                DialogHelper.showDialog(
                    requireContext(),
                    getString(2131886757),
                    getString(2131886155),
                    positiveText = getString(2131886757),
                    negativeText = getString(2131886219),
                    showAlert = false,
                    positiveListener = ProfileAction(this, 0),
                )
            }
        }
    }

    /**
     * Display order differs from id order, and ProfileCallback case 8 switches on the ids. The
     * list has nine items, or ten when the cached user is a shopkeeper or store owner and the
     * outlets row is added.
     */
    fun buildMenuItems(): ArrayList<ProfileMenuItem> {
        val items = ArrayList<ProfileMenuItem>()
        items.add(ProfileMenuItem(0, getString(2131886435), 2131165929))
        items.add(ProfileMenuItem(1, getString(2131887050), 2131165961))
        items.add(ProfileMenuItem(9, getString(2131886242), 2131165932))
        items.add(ProfileMenuItem(7, getString(2131886171), 2131165803))
        items.add(ProfileMenuItem(2, getString(2131886641), 2131165933))
        val payLabel = getString(2131886240)
        // Corrupt cached JSON is removed so that later reads get null instead of failing again; a
        // missing key also yields null.
        val user: User? = try {
            Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }
        // With no cached user, the row gets the second icon, the same as a user with an active
        // payment account.
        val icon = if (user != null && !user.hasActivePaymentAccount()) {
            2131165807
        } else {
            2131165808
        }
        items.add(ProfileMenuItem(3, payLabel, icon))
        val user2: User? = try {
            Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }
        // Outlet management (id 4) is added only for a parsed user who is a shopkeeper or store
        // owner.
        val isOwner = user2 != null && user2.isShopKeeper()
        val isStore = user2 != null && user2.isStoreOwner()
        if (isOwner || isStore) {
            items.add(ProfileMenuItem(4, getString(2131886234), 2131165919))
        }
        items.add(ProfileMenuItem(5, getString(2131886288), 2131165922))
        items.add(ProfileMenuItem(6, getString(2131886414), 2131165848))
        items.add(ProfileMenuItem(8, getString(2131886239), 2131165962))
        return items
    }

    /**
     * Fills the header from the cached user; with no user stored it returns early and leaves the
     * views as they were.
     */
    fun bindUserInfo() {
        val user: User? = try {
            Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }
        if (user == null) return
        var fullName = user.getFullName()
        binding.tvFName.setText(fullName)
        // Visibility values are raw ints, 0 for VISIBLE and 8 for GONE. A name of only spaces
        // trims to length 0 and hides both the name and its spacer.
        binding.nameSpace.setVisibility(if (fullName.trim().toString().length > 0) 0 else 8)
        binding.tvFName.setVisibility(if (fullName.trim().toString().length > 0) 0 else 8)
        val email = user.email
        // The email and phone rows show only for non-null, non-empty values.
        binding.tvEmail.setVisibility(if (email != null && email.length != 0) 0 else 8)
        val mobileNumber = user.mobileNumber
        binding.tvContact.setVisibility(if (mobileNumber != null && mobileNumber.length != 0) 0 else 8)
        binding.tvEmail.setText(user.email)
        binding.tvContact.setText(user.getPhoneNumberContact())
        var profileImage = user.profileImage
        var fullName2 = user.getFullName()
        // The initials drawable built from the full name is the placeholder while Glide loads
        // profileImage into the header.
        val drawable = ImageUtils.createInitialsDrawable(requireContext(), fullName2)
        var requestBuilder = Glide.with(this).load(profileImage)
        requestBuilder.placeholder(drawable).into(binding.profileImage)
        val mobileNumber2 = user.mobileNumber
        binding.tvContact.setVisibility(if (mobileNumber2 == null || mobileNumber2.length == 0) 8 else 0)
    }

    companion object {
        /**
         * Opens the authentication screen, then finishAffinity closes this activity and the ones
         * below it in its task that share its affinity. A fragment detached from its activity does
         * nothing.
         */
        fun openAuthentication(fragment: ProfileFragment) {
            val activity = fragment.getActivity()
            if (activity != null) {
                val intent = Intent("com.renlaro.app.actions.OPEN_AUTHENTICATION").setPackage(activity.getPackageName())
                fragment.startActivity(intent)
                activity.finishAffinity()
            }
        }
    }
}
