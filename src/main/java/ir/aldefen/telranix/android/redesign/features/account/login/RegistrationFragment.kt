/*
 * Shows the registration entry screen with a muted video looping behind the layout, and opens the
 * phone-number step when the mobile button is tapped. onViewCreated builds the player, resolves
 * the raw video resource to a URI, attaches the player to the view and routes the binding's clicks
 * to this fragment. onDestroyView releases the player and clears the binding, so the player lives
 * only as long as the view.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import analytics.Constants
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource.buildRawResourceUri
import ir.aldefen.telranix.android.redesign.databinding.FragmentRegistrationBinding
import ir.norrenix.caloriemeter.R
import navigation.NavigationHelper

class RegistrationFragment : BaseFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below relies on that window.
     */
    private var binding: FragmentRegistrationBinding? = null
    /**
     * A new player is built in each onViewCreated and released in onDestroyView, so it must not be
     * used before the view exists.
     */
    private lateinit var player: ExoPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        player = ExoPlayer.Builder(requireContext()).build()
        Constants.log("login_visited", null)
        try {
            // The source is opened only to get the resolved URI, and the finally block closes it
            // whether or not open throws.
            val rawResourceDataSource = RawResourceDataSource(requireContext())
            val resourceUri = try {
                rawResourceDataSource.open(DataSpec(buildRawResourceUri(R.raw.registration_video)))
                rawResourceDataSource.uri
            } finally {
                rawResourceDataSource.close()
            }

            // When the URI is null, no media is set and the screen shows without video.
            resourceUri?.let { uri ->
                val mediaItem = MediaItem.fromUri(uri)
                val playerView = binding!!.videoView
                // Muted background video that loops and starts right away
                with(player) {
                    volume = 0f

                    playWhenReady = true

                    repeatMode = Player.REPEAT_MODE_ONE

                    playerView.player = this

                    setMediaItem(mediaItem)

                    prepare()

                    play()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        binding!!.also {
            it.onClick = this
        }
    }

    override fun onDestroyView() {
        player.release()
        binding!!.also {
            it.videoView.player = null
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * Only buttonMobile is handled; a null view or any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonMobile -> {
                Constants.log("login_phone_number_visited", null)
                Constants.log("auth_verify_started", null)
                NavigationHelper.navigateSafely(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_registrationFragment_to_mobileNumberFragment)
                )
            }
        }
    }
}
