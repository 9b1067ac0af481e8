/*
 * Records up to sixty seconds of microphone audio into a cache file, checks it, and hands it to
 * VoiceLogViewModel for upload. Once the view exists, RECORD_AUDIO permission is requested and a
 * MediaRecorder starts writing AAC audio in an MPEG-4 container, while a CountDownTimer drives the
 * on-screen clock and a self-reposting Runnable drives the waveform. Stopping, by the stop button
 * or by the timer running out, checks the file's size and duration before calling uploadVoice, and
 * the observed upload state then moves on to the loading screen or back. The isRecording and
 * isUploading flags gate each entry point, so a second stop, a cancel during upload, or a restart
 * while recording returns early.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.ai.AiAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecordBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.helper.PersianDigitHelper
import ir.aldefen.telranix.android.redesign.util.toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.Locale

class RecordFragment : TelranixFragment(), View.OnClickListener {
    
    private val viewModel by viewModel<VoiceLogViewModel>()
    private var _binding: FragmentRecordBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so code that can run late, such as the
     * waveform sampler and stopWaveform, checks _binding instead.
     */
    private val binding get() = checkNotNull(_binding)
    
    /**
     * Non-null only from startRecording until releaseRecorder; recordedFile holds the temp file
     * until it is deleted on cancel, failure, or an upload result.
     */
    private var recorder: MediaRecorder? = null
    private var recordedFile: File? = null
    private var countDownTimer: CountDownTimer? = null
    private var isRecording = false
    /**
     * True from the moment the upload is submitted until Success or Error arrives; cancel, stop
     * and start all return early while it is set.
     */
    private var isUploading = false
    
    /**
     * Adds the recorder's peak amplitude to the waveform every 80 ms by reposting itself on the
     * view, and ends on its own once recording stops or the view is gone; a failing maxAmplitude
     * read counts as zero.
     */
    private val waveformSampler = object : Runnable {
        override fun run() {
            if (!isRecording || _binding == null) return
            val amplitude = runCatching { recorder?.maxAmplitude ?: 0 }.getOrDefault(0)
            binding.voiceWaveform.addAmplitude(amplitude)
            binding.voiceWaveform.postDelayed(this, 80)
        }
    }
    
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onPermissionResult(granted) }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate<FragmentRecordBinding>(
            inflater,
            R.layout.fragment_record,
            container,
            false,
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
        // requestPermissionAndRecord returns unless the upload state is Idle, so a view recreated
        // during or after an upload does not record again.
        requestPermissionAndRecord()
    }
    
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        stopWaveform()
        // Each step tests isRecording before it is cleared below, so a partial recording is
        // stopped, released and deleted, while a file already stopped for upload is left alone.
        if (isRecording) runCatching { recorder?.stop() }
        if (isRecording) releaseRecorder()
        if (isRecording) recordedFile?.delete()
        if (isRecording) recordedFile = null
        isRecording = false
        super.onDestroyView()
        // Cleared last so the teardown above can still reach the waveform view.
        _binding = null
    }
    
    override fun onStop() {
        // Leaving the screen throws away an unfinished recording; because isRecording ends false,
        // the later onDestroyView skips its own cleanup.
        if (isRecording) {
            countDownTimer?.cancel()
            countDownTimer = null
            stopWaveform()
            runCatching { recorder?.stop() }
            releaseRecorder()
            recordedFile?.delete()
            recordedFile = null
            isRecording = false
        }
        super.onStop()
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack, R.id.btnCancel -> cancelRecordingAndLeave()
            R.id.btnStop -> stopRecordingAndUpload()
        }
    }
    
    private fun cancelRecordingAndLeave() {
        // Ignored during upload; showUploadingUi also disables these buttons.
        if (isUploading) return
        AiAnalytics.exited("voice", "recording")
        countDownTimer?.cancel()
        countDownTimer = null
        stopWaveform()
        // stop is called only on an active recorder, while releaseRecorder uses safe calls and
        // tolerates a null recorder.
        if (isRecording) runCatching { recorder?.stop() }
        releaseRecorder()
        isRecording = false
        recordedFile?.delete()
        recordedFile = null
        findNavController().navigateUp()
    }
    
    private fun requestPermissionAndRecord() {
        if (viewModel.uploadState.value !is VoiceLogViewModel.State.Idle) return
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            startRecording()
        } else if (isAdded) {
            requireContext().toast(getString(R.string.voice_record_permission_required))
            findNavController().navigateUp()
        }
    }
    
    private fun startRecording() {
        // Guards against a second start and against a permission result arriving after the view is
        // gone.
        if (isRecording || isUploading || _binding == null) return
        
        // The file is created before the try, so the catch can delete it when recorder setup
        // fails.
        val output = File.createTempFile("telranix_voice_", ".m4a", requireContext().cacheDir)
        try {
            val mediaRecorder = createMediaRecorder()
            recorder = mediaRecorder
            // MediaRecorder's state machine needs the source and format before the encoder and
            // settings, and prepare before start.
            mediaRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                @Suppress("DEPRECATION")
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // At 48 kbps a full 60-second take is about 48,000 × 60 / 8 = 360,000 bytes of
                // audio.
                setAudioEncodingBitRate(48_000)
                setAudioSamplingRate(44_100)
                setOutputFile(output.absolutePath)
                prepare()
                start()
            }
            // Set only after start succeeds, so a failure leaves isRecording false and
            // recordedFile null.
            recordedFile = output
            isRecording = true
            AiAnalytics.voiceRecordingStarted()
            startWaveform()
            startTimer()
        } catch (error: Exception) {
            recorder?.release()
            recorder = null
            output.delete()
            requireContext().toast(getString(R.string.voice_record_failed))
            findNavController().navigateUp()
        }
    }
    
    @Suppress("DEPRECATION")
    private fun createMediaRecorder(): MediaRecorder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(requireContext())
        } else {
            MediaRecorder()
        }
    
    private fun startTimer() {
        // Shows 00:59 straight away; each tick floors the remaining milliseconds, so 42,700 ms
        // left shows 00:42.
        updateTimer(59)
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimer((millisUntilFinished / 1_000).toInt())
            }
            
            override fun onFinish() {
                updateTimer(0)
                // Hitting the limit stops and uploads exactly as the stop button does.
                stopRecordingAndUpload()
            }
        }.start()
    }
    
    private fun stopRecordingAndUpload() {
        // Makes a second tap, or the timer finishing after a tap, a no-op.
        if (!isRecording || isUploading) return
        
        countDownTimer?.cancel()
        countDownTimer = null
        stopWaveform()
        
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example when stop follows start almost at once.
            recorder?.stop()
        } catch (error: RuntimeException) {
            releaseRecorder()
            isRecording = false
            recordedFile?.delete()
            recordedFile = null
            requireContext().toast(getString(R.string.voice_record_failed))
            findNavController().navigateUp()
            return
        }
        
        releaseRecorder()
        isRecording = false
        
        val file = recordedFile ?: return
        val metadata = readRecordingMetadata(file)
        // Rejects a missing file, one under 1,024 bytes, unreadable metadata, or zero duration; an
        // 800-byte file fails even if it reports a duration.
        if (!isValidRecording(file, metadata)) {
            file.delete()
            recordedFile = null
            requireContext().toast(getString(R.string.voice_record_empty))
            findNavController().navigateUp()
            return
        }
        
        // Set before uploadVoice so nothing can start or stop again until the state callback
        // clears it.
        isUploading = true
        showUploadingUi()
        AiAnalytics.requestSubmitted("voice", selectedMeal())
        viewModel.uploadVoice(file.absolutePath, selectedMeal())
    }
    
    private fun isValidRecording(file: File, metadata: RecordingMetadata?): Boolean {
        return file.isFile &&
            file.length() >= 1_024 &&
            metadata != null &&
            metadata.durationMs > 0
    }
    
    /**
     * A missing or non-numeric duration tag becomes 0, which isValidRecording rejects; a
     * RuntimeException from setDataSource or extraction yields null, and the retriever is released
     * either way.
     */
    private fun readRecordingMetadata(file: File): RecordingMetadata? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            RecordingMetadata(
                durationMs = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
                    ?: 0,
            )
        } catch (_: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }
    
    /**
     * A missing or wrongly typed "meal" argument falls back to LUNCH; analytics, the upload and
     * the next screen's arguments all use this value.
     */
    private fun selectedMeal(): Meal {
        @Suppress("DEPRECATION")
        return arguments?.getSerializable("meal") as? Meal ?: Meal.LUNCH
    }
    
    private fun initViews() {
        binding.btnBack.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnStop.setOnClickListener(this)
    }
    
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so callbacks stop once the view is destroyed.
        viewModel.uploadState.observe(viewLifecycleOwner) { state -> onUploadStateChanged(state) }
    }
    
    private fun onUploadStateChanged(state: VoiceLogViewModel.State) {
        when (state) {
            VoiceLogViewModel.State.Idle -> Unit
            // Also restores the uploading look when a recreated view sees an upload still running.
            VoiceLogViewModel.State.Loading -> showUploadingUi()
            is VoiceLogViewModel.State.Success -> {
                VoiceTrialUsage.markUsed(requireContext())
                isUploading = false
                recordedFile?.delete()
                recordedFile = null
                val currentDestination = findNavController().currentDestination
                // Navigates only while this fragment is the current destination, so a repeated
                // Success does not try the action from another screen.
                if (currentDestination?.id == R.id.recordFragment) {
                    findNavController().navigate(
                        R.id.action_recordFragment_to_loadingVoiceLogFragment,
                        bundleOf(
                            "requestId" to state.request.requestId,
                            "meal" to selectedMeal(),
                        ),
                    )
                }
            }
            is VoiceLogViewModel.State.Error -> {
                AiAnalytics.requestFailed("voice", state.errorCode, "upload")
                isUploading = false
                recordedFile?.delete()
                recordedFile = null
                // Usage-limit errors return the code to onboarding, and trial-limit errors also
                // record the trial as used; every other error shows its message and goes back.
                if (VoiceTrialUsage.isUsageLimit(state.errorCode)) {
                    if (VoiceTrialUsage.isTrialLimit(state.errorCode)) {
                        VoiceTrialUsage.markUsed(requireContext())
                    }
                    // Pass the limit state back to onboarding through the SavedStateHandle,
                    // then pop this fragment so onboarding is the new top of the stack.
                    val onboardingEntry = findNavController()
                        .getBackStackEntry(R.id.voiceOnboardingFragment)
                    onboardingEntry.savedStateHandle["voice_usage_limit_error"] =
                        state.errorCode
                    findNavController().popBackStack(R.id.voiceOnboardingFragment, false)
                } else {
                    requireContext().toast(state.message)
                    findNavController().navigateUp()
                }
            }
        }
    }
    
    private fun showUploadingUi() {
        setControlsEnabled(false)
        binding.uploadProgress.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the waveform's space in the layout.
        binding.voiceWaveform.visibility = View.INVISIBLE
    }
    
    private fun setControlsEnabled(enabled: Boolean) {
        binding.btnStop.isEnabled = enabled
        binding.btnCancel.isEnabled = enabled
        binding.btnBack.isEnabled = enabled
    }
    
    private fun updateTimer(seconds: Int) {
        // Locale.US gives ASCII digits before conversion and negatives clamp to zero, so 7 becomes
        // "00:07" and is then shown in Persian digits.
        val formatted = String.format(Locale.US, "00:%02d", seconds.coerceAtLeast(0))
        binding.tvTimer.text = PersianDigitHelper.convertToPersianDigit(formatted)
    }
    
    private fun startWaveform() {
        binding.voiceWaveform.clear()
        // Removing first means a restart never runs two sampling loops at once.
        binding.voiceWaveform.removeCallbacks(waveformSampler)
        binding.voiceWaveform.post(waveformSampler)
    }
    
    private fun stopWaveform() {
        // Reads _binding so it can run after the view is destroyed without throwing.
        _binding?.voiceWaveform?.removeCallbacks(waveformSampler)
    }
    
    private fun releaseRecorder() {
        // Each call is wrapped separately so a failing reset still lets release run, and the field
        // is nulled either way.
        runCatching { recorder?.reset() }
        runCatching { recorder?.release() }
        recorder = null
    }
    
    /**
     * A duration of 0 means the tag was missing or not a number.
     */
    data class RecordingMetadata(
        val durationMs: Long,
    )
    
    companion object
}
