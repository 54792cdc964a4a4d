/*
 * Shows a paged list of doctors and opens a doctor's detail screen when one is tapped. newInstance
 * stores a consultation, a famous flag and a type in the arguments. setupListeners copies those
 * into fields, and loadData then picks one of three view-model requests from them, so loadData
 * depends on setupListeners having run first. Each request passes the current page from
 * pageCounter and a page size of 10.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.DoctorDetailActivity
import com.user.wisdomOral.adapter.DoctorAdapter
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.bean.Doctor
import com.user.wisdomOral.databinding.FragmentDoctorListBinding
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.DoctorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ynby.mvvm.core.base.BaseListFragment
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx

class DoctorListFragment : BaseListFragment<Doctor, DoctorViewModel, DoctorAdapter> (R.layout.fragment_doctor_list) {

    private val binding: FragmentDoctorListBinding by viewBinding { FragmentDoctorListBinding.bind(it) }

    override fun getViewModel(): DoctorViewModel
        = getViewModel<DoctorViewModel>()

    override fun getRecyclerView(): RecyclerView
        = binding.recycler
    override fun getRefreshLayout(): SwipeRefreshLayout
        = binding.refreshLayout

    override fun createAdapter() = DoctorAdapter()

    override fun getEmptyText() = "暂无医生信息"

    /**
     * Read from the arguments; when true, loadData requests famous doctors and ignores both type
     * and consultation.
     */
    private var isFamous: Boolean = false

    private var consultation: Consultation? = null
    /**
     * A value of 1 or 3 requests doctors filtered by the consultation, and any other value
     * requests the user's own doctors; it stays 1 only when there are no arguments at all.
     */
    private var type = 1

    override fun setupListeners() {
        consultation = arguments?.getParcelable("consultation")
        arguments?.let {
            isFamous = it.getBoolean("isFamous")
        }
        // A Bundle returns 0 for a missing key. So newInstance called with type = null gives 0
        // here, not 1, and loadData takes the getMyDoctorList branch.
        type = arguments?.getInt("type") ?: 1
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), DoctorDetailActivity::class.java)
            intent.putExtra("doctorId", mAdapter.getItem(position).guid)
            intent.putExtra("consultation", consultation)
            // The detail screen gets the tapped doctor's own isFamous value, not this fragment's
            // flag.
            intent.putExtra("isFamous", mAdapter.getItem(position).isFamous)
            startActivity(intent)
        }
        getRecyclerView().addSpaceDecoration(requireActivity().dpToPx(5), 0, requireActivity().dpToPx(10), 0)
    }

    override fun loadData() {
        if (isFamous) {
            getViewModel().getFamousDoctorList(pageCounter.page, 10)
        } else {
            if (type == 1 || type == 3) {
                // Example: with no consultation this is "" and id becomes "". An oralPatientsId of
                // 0 becomes "0" and also maps to "", while 42 is passed on as "42".
                val oralPatientsId =  (consultation?.oralPatientsId ?: "").toString()
                val id = if (oralPatientsId == "0" || oralPatientsId == "null" ) "" else  oralPatientsId
                // null when there is no consultation or no tag list, first tag or "" otherwise
                val provinceCode = consultation?.tags?.let { if (it.isNotEmpty()) it[0] else "" }
                // The last argument is true only for type 3, which is the only difference between
                // the two filtered types.
                getViewModel().getDoctorList(pageCounter.page, 10, provinceCode, id, type ==3)
            } else {
                getViewModel().getMyDoctorList(pageCounter.page, 10)
            }
        }
    }

    companion object DoctorListFactory {
        fun newInstance(consultation: Consultation, isFamous: Boolean = false, type: Int? = 1): DoctorListFragment {
            val fragment = DoctorListFragment()
            val args = Bundle()
            args.putParcelable("consultation", consultation)
            args.putBoolean("isFamous", isFamous)
            // A null type leaves the key absent rather than storing a default.
            type?.let {  args.putInt("type", it) }
            fragment.arguments = args
            return fragment
        }
    }

}
