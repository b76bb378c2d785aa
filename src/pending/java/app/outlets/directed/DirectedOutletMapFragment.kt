package app.outlets.directed

import A3.e0_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatbot.GeneratedFragment
import app.databinding.ComposeMarkerLayoutBinding
import app.map.DisplayOutlet
import loadstate.LoadStateDiffer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.renlaro.app.androidcomponents.UpdateLocationViewModel
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.R
import com.renlaro.app.features.outlets.databinding.FragmentDirectedOutletMapBinding
import com.renlaro.app.features.outlets.directed.DirectedOutletPagingViewModel
import com.renlaro.app.features.outlets.directed.DirectedOutletViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sessions.ViewBindingProperty
import timber.log.Timber
import timber.log.a

class DirectedOutletMapFragment : GeneratedFragment(4), o7.l {
    @Inject
    @ApplicationContext
    lateinit var applicationContext: Context

    val binding: FragmentDirectedOutletMapBinding by ViewBindingProperty(
        FragmentDirectedOutletMapBinding::class.java,
        this
    )

    val outletViewModel: DirectedOutletViewModel by activityViewModels()

    val pagingViewModel: DirectedOutletPagingViewModel by viewModels()

    val updateLocationViewModel: UpdateLocationViewModel by activityViewModels()

    var googleMap: o7.i? = null
    private var currentLocationMarker: q7.g_2? = null

    private var hasCenteredOnLocation = false
    var currentLocation: Location? = null

    lateinit var clusterManager: la.d_2<DisplayOutlet>

    private val outletAdapter: HorizontalOutletAdapter by lazy { HorizontalOutletAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View) {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.k0(
            /* callback = */ this@DirectedOutletMapFragment
        )

        binding.directedOutletRv.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = outletAdapter.F(
                /* config = */ LoadStateDiffer(withHeader = true)
            )
        }

        e0_2().a(
            /* recyclerView = */ binding.directedOutletRv
        )

        binding.locationBtn.setOnClickListener {
            updateLocationViewModel.start()
        }

        // init paging
        pagingViewModel.apply {
            pageSize = 50
            cachedPage = 50
        }

        val gig = outletViewModel.savedStateHandle.get<Gig>("com.renlaro.app.extras.SURVEY")
        if (gig != null) {
            pagingViewModel.survey = gig

            outletViewModel.survey.observe(viewLifecycleOwner) { location ->
                location?.let {
                    updateCurrentLocationMarker(LatLng(it.latitude, it.longitude))
                }
            }

            updateLocationViewModel.location.observe(viewLifecycleOwner) {
                currentLocation = it
                updateCurrentLocationMarker(LatLng(it.latitude, it.longitude))
            }

            lifecycleScope.launch {
                pagingViewModel.surveyOutletsFlow.collect {
                    outletAdapter.submitData(lifecycle, it)
                    clearClusterCache()
                }
            }

            lifecycleScope.launch {
                outletAdapter.loadStateFlow.collectLatest { loadStates ->
                    pagingViewModel.isDownloadingOutlets.value = (loadStates.source.refresh is LoadState.Loading)
                }
            }

        } else {
            Timber.d("Survey is null")
        }
    }

    override fun c(map: o7.i) {
        Timber.a("Map ready")
        googleMap = map

        // Update map UI
        map.i(
            q7.f_2.i(applicationContext)
        )

        map.e().apply {
            u(false)
            v(false)
            x(false)
        }

        map.q(
            /* left = */ 0,
            /* top = */ 100,
            /* right = */ 0,
            /* bottom = */ 250
        )

        // Initialize location
        outletViewModel.survey.value?.let {
            updateCurrentLocationMarker(LatLng(it.latitude, it.longitude))
        }

        // Initialize cluster manager
        val manager = la.d_2<DisplayOutlet>(requireContext(), googleMap)
        clusterManager = manager
        val renderer = OutletClusterRenderer(
            applicationContext,
            googleMap!!,
            clusterManager
        ) { currentLocation }

        // Detach the previous renderer and its marker listeners before installing the new one
        val previousRenderer = manager.e
        previousRenderer.p = null
        previousRenderer.r = null
        manager.c.a()
        manager.b.a()
        val rendererManager = manager.e.c
        val markerCollection = rendererManager.b
        markerCollection.e = null
        markerCollection.c = null
        markerCollection.d = null
        val clusterCollection = rendererManager.c
        clusterCollection.e = null
        clusterCollection.c = null
        clusterCollection.d = null
        manager.e = renderer
        renderer.c()
        manager.e.p = manager.d0
        manager.e.q = manager.b0
        manager.e.r = manager.a0
        manager.e.s = manager.c0
        manager.b()

        googleMap?.let { gMap ->
            gMap.k(clusterManager)
            gMap.o(clusterManager)
            gMap.m(clusterManager)
        }

        val activeRenderer = clusterManager.e
        clusterManager.d0 = this
        activeRenderer.p = this
        clusterManager.b0 = this
        activeRenderer.q = this
        clusterManager.a0 = this
        activeRenderer.r = this
        clusterManager.c0 = this
        activeRenderer.s = this

        clearClusterCache()
    }

    fun updateCurrentLocationMarker(location: LatLng) {
        googleMap?.let { gMap ->
            Timber.a("Update current location marker")
            val context = requireContext()

            val isFineLocationGranted = v2.a_2.checkSelfPermission(
                /* context = */ context,
                /* permission = */ Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val isCoarseLocationGranted = v2.a_2.checkSelfPermission(
                /* context = */ context,
                /* permission = */ Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            if (isFineLocationGranted && isCoarseLocationGranted) {
                gMap.j(false)
            }

            // Move the existing marker, or draw a new one from the marker layout
            currentLocationMarker?.c(location) ?: run {
                val markerOpts = q7.h_2().apply {
                    a = location
                }

                val inflater = LayoutInflater.from(context)
                val binding = ComposeMarkerLayoutBinding.inflate(inflater)
                val view = binding.root
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val width = view.measuredWidth
                val height = view.measuredHeight
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)

                view.draw(canvas)

                markerOpts.d = Cg.a_2.o(bmp)
                // This allows the center of the marker
                // to be centered perfectly on the specified location
                markerOpts.e = 0.5f
                markerOpts.f = 0.5f

                currentLocationMarker = gMap.a(markerOpts)
            }

            if (!hasCenteredOnLocation) {
                gMap.b(Cg.a_2.y(location))
                hasCenteredOnLocation = true
            }
        }
    }

    private fun clearClusterCache() {
        if (!::clusterManager.isInitialized) return

        // Remove every item from the clustering algorithm
        val algorithm = clusterManager.d
        algorithm.C()
        try {
            algorithm.Q()
        } finally {
            algorithm.J()
        }

        // Add the outlets currently loaded in the adapter
        @Suppress("UNCHECKED_CAST")
        for (outlet in outletAdapter.D().c as ArrayList<DisplayOutlet>) {
            val itemAlgorithm = clusterManager.d
            itemAlgorithm.C()
            try {
                val cachingAlgorithm = itemAlgorithm.c
                if (cachingAlgorithm.c.Q(outlet)) {
                    cachingAlgorithm.d.evictAll()
                }
            } finally {
                itemAlgorithm.J()
            }
        }

        clusterManager.b()
    }
}
