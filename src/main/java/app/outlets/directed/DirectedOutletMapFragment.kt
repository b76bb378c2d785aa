/*
 * Shows a survey's directed outlets as clustered markers on a Google map above a horizontal paged
 * list, and keeps a custom current-location marker. onViewCreated requests the map and sets up the
 * list. Only when a Gig is in saved state does it also observe survey and device location and
 * start two collectors. onMapReady styles the map and builds the ClusterManager. Until then
 * googleMap is null, so marker updates are dropped.
 */
package app.outlets.directed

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
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatbot.GeneratedFragment
import app.databinding.ComposeMarkerLayoutBinding
import app.map.DisplayOutlet
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import androidx.core.content.ContextCompat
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
import kotlinx.coroutines.launch
import sessions.ViewBindingProperty
import timber.log.Timber

class DirectedOutletMapFragment : GeneratedFragment(4), OnMapReadyCallback {
    @Inject
    @ApplicationContext
    lateinit var applicationContext: Context

    val binding: FragmentDirectedOutletMapBinding by ViewBindingProperty(
        FragmentDirectedOutletMapBinding::class.java,
        this
    )

    /**
     * Store, creation extras and factory come from MapDependencyProvider indices 1 to 3, and these
     * lambdas run only when the view model is first read.
     */
    val outletViewModel: DirectedOutletViewModel by createViewModelLazy(
        DirectedOutletViewModel::class,
        { MapDependencyProvider(1, this)() as ViewModelStore },
        { MapDependencyProvider(2, this)() as CreationExtras },
        { MapDependencyProvider(3, this)() as ViewModelProvider.Factory }
    )

    /**
     * Scoped to whatever owner MapDependencyProvider returns for index 7, not necessarily this
     * fragment.
     */
    val pagingViewModel: DirectedOutletPagingViewModel by viewModels(
        ownerProducer = { MapDependencyProvider(7, this)() as ViewModelStoreOwner }
    )

    /**
     * Built the same way as outletViewModel, from MapDependencyProvider indices 4 to 6.
     */
    val updateLocationViewModel: UpdateLocationViewModel by createViewModelLazy(
        UpdateLocationViewModel::class,
        { MapDependencyProvider(4, this)() as ViewModelStore },
        { MapDependencyProvider(5, this)() as CreationExtras },
        { MapDependencyProvider(6, this)() as ViewModelProvider.Factory }
    )

    /**
     * Null until onMapReady, so updateCurrentLocationMarker does nothing before the map has
     * loaded.
     */
    var googleMap: GoogleMap? = null
    private var currentLocationMarker: Marker? = null

    /**
     * Makes the camera follow only the first location; later updates move the marker and leave the
     * camera alone.
     */
    private var hasCenteredOnLocation = false
    var currentLocation: Location? = null

    lateinit var clusterManager: ClusterManager<DisplayOutlet>

    /**
     * Created once from MapDependencyProvider index 0 and shared by the list and by the snapshot
     * in clearClusterCache.
     */
    val outletAdapter: HorizontalOutletAdapter by lazy {
        MapDependencyProvider(0, this)() as HorizontalOutletAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // the binding property binds the view returned here
        return FragmentDirectedOutletMapBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the layout holds no SupportMapFragment under this id.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.directed_outlet_map) as SupportMapFragment
        // The map arrives asynchronously, so the observers below can fire first. Their marker
        // updates are dropped while googleMap is null, and onMapReady then re-applies the survey
        // location.
        mapFragment.getMapAsync(
            /* callback = */ this@DirectedOutletMapFragment
        )

        binding.directedOutletRv.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The RecyclerView gets the concatenated adapter that adds the load-state footer, not
            // outletAdapter itself.
            adapter = outletAdapter.withLoadStateFooter(
                /* config = */ LoadStateDiffer(withHeader = true)
            )
        }

        LinearSnapHelper().attachToRecyclerView(
            /* recyclerView = */ binding.directedOutletRv
        )

        binding.locationBtn.setOnClickListener {
            // This only calls start(); the marker moves when the location LiveData observed below
            // emits, and only if a Gig was found.
            updateLocationViewModel.start()
        }

        // init paging
        pagingViewModel.apply {
            pageSize = 50
            cachedPage = 50
        }

        // Without a Gig under this key, no observers or collectors start and only a debug log is
        // written.
        val gig = outletViewModel.savedStateHandle.get<Gig>("com.renlaro.app.extras.SURVEY")
        if (gig != null) {
            pagingViewModel.survey = gig

            outletViewModel.survey.observe(viewLifecycleOwner) { location ->
                location?.let {
                    updateCurrentLocationMarker(LatLng(it.latitude, it.longitude))
                }
            }

            // Both this observer and the survey observer feed the same marker, so whichever emits
            // last sets its position.
            updateLocationViewModel.location.observe(viewLifecycleOwner) {
                currentLocation = it
                updateCurrentLocationMarker(LatLng(it.latitude, it.longitude))
            }

            // Separate launches let both collectors run at once, in the fragment's lifecycleScope
            // rather than the view's.
            lifecycleScope.launch {
                OutletsFlowCollector(this@DirectedOutletMapFragment).run()
            }

            lifecycleScope.launch {
                LifecycleCollectorStarter(this@DirectedOutletMapFragment).run()
            }

        } else {
            Timber.d("Survey is null")
        }
    }

    override fun onMapReady(map: GoogleMap) {
        Timber.d("Map ready")
        googleMap = map

        // Update map UI
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(applicationContext, R.raw.map_style_gigdetail)
        )

        map.uiSettings.apply {
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
        }

        // Padding is in pixels and shrinks the area the camera centers on. With 100 at the top and
        // 250 at the bottom, a centered point sits (250 - 100) / 2 = 75 px above the screen
        // middle.
        map.setPadding(
            /* left = */ 0,
            /* top = */ 100,
            /* right = */ 0,
            /* bottom = */ 250
        )

        // Initialize location
        outletViewModel.survey.value?.let {
            // Needed because survey may have emitted before the map existed, when
            // updateCurrentLocationMarker returned without drawing.
            updateCurrentLocationMarker(LatLng(it.latitude, it.longitude))
        }

        // Initialize cluster manager
        val manager = ClusterManager<DisplayOutlet>(requireContext(), googleMap)
        clusterManager = manager
        val renderer = OutletClusterRenderer(
            applicationContext,
            googleMap!!,
            clusterManager,
            MapOutletsCallback(5, this)
        )

        // Install the renderer (detaches the previous one and its marker listeners)
        manager.renderer = renderer

        // Routing camera-idle and click events to the cluster manager lets it re-cluster when the
        // camera settles and handle marker clicks.
        googleMap?.let { gMap ->
            gMap.setOnCameraIdleListener(clusterManager)
            gMap.setOnMarkerClickListener(clusterManager)
            gMap.setOnInfoWindowClickListener(clusterManager)
        }

        clearClusterCache()
    }

    fun updateCurrentLocationMarker(location: LatLng) {
        googleMap?.let { gMap ->
            Timber.d("Update current location marker")
            val context = requireContext()

            val isFineLocationGranted = ContextCompat.checkSelfPermission(
                /* context = */ context,
                /* permission = */ Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val isCoarseLocationGranted = ContextCompat.checkSelfPermission(
                /* context = */ context,
                /* permission = */ Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            // The built-in my-location layer is turned off only when both permissions are held,
            // and the custom marker below is drawn either way.
            if (isFineLocationGranted && isCoarseLocationGranted) {
                gMap.isMyLocationEnabled = false
            }

            // Move the existing marker, or draw a new one from the marker layout
            currentLocationMarker?.setPosition(location) ?: run {
                val markerOpts = MarkerOptions().position(location)

                val inflater = LayoutInflater.from(context)
                val binding = ComposeMarkerLayoutBinding.inflate(inflater)
                val view = binding.root
                // UNSPECIFIED lets the layout take its natural size, and layout() gives it bounds
                // so draw renders. A zero width or height would make createBitmap throw.
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val width = view.measuredWidth
                val height = view.measuredHeight
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bmp)

                view.draw(canvas)

                markerOpts.icon(BitmapDescriptorFactory.fromBitmap(bmp))
                // This allows the center of the marker
                // to be centered perfectly on the specified location
                markerOpts.anchor(0.5f, 0.5f)

                currentLocationMarker = gMap.addMarker(markerOpts)
            }

            // Only the first call animates. For example, if the survey location arrives first, the
            // camera moves there and later device locations only move the marker.
            if (!hasCenteredOnLocation) {
                gMap.animateCamera(CameraUpdateFactory.newLatLng(location))
                hasCenteredOnLocation = true
            }
        }
    }

    /**
     * Returns early before onMapReady has created clusterManager.
     */
    fun clearClusterCache() {
        if (!::clusterManager.isInitialized) return

        // Replace the clustered items with the outlets currently loaded in the adapter
        clusterManager.clearItems()
        // snapshot().items holds only loaded items, not placeholders, so with 50 loaded the map
        // gets 50 outlets.
        clusterManager.addItems(outletAdapter.snapshot().items)

        // Recomputes the clusters so the markers reflect the replaced items.
        clusterManager.cluster()
    }
}
