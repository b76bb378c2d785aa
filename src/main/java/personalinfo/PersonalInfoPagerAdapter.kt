package personalinfo

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hobby.BankFragment
import app.hobby.EthnicityFragment
import app.hobby.HeightInputFragment
import app.hobby.HobbiesFragment
import app.profile.AddPersonalDetailFragment

/**
 * The five steps of the personal-info screen: personal details, education, hobbies, ethnicity and the payment
 * account (bank) step, which may be skipped.
 */
class PersonalInfoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AddPersonalDetailFragment()
        1 -> HeightInputFragment()
        2 -> HobbiesFragment()
        3 -> EthnicityFragment()
        else -> BankFragment().apply { arguments = bundleOf("bank.SKIP_ALLOWED" to true) }
    }
}
