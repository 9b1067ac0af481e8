/*
 * Builds the list once, in onCreateView. The storage folder is scanned for files ending in .mp4,
 * their names fill a simple ArrayAdapter, and a tap sends the chosen file's path to
 * FullscreenVideoActivity under the videoPath extra. The videos and names lists share positions,
 * so the tapped row's position picks the matching file.
 */
package ir.norrenix.caloriemeter.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.norrenix.caloriemeter.R;

/**
 * Lists the videos saved in the app's "calorie" folder of the storage; a tap plays one full
 * screen.
 */
public class VideoListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.norrenix_fragment_video_list, container, false);
        File[] found = new File(Environment.getExternalStorageDirectory(), "calorie").listFiles(
                (dir, name) -> name.endsWith(".mp4"));
        // listFiles returns null when the folder is missing or cannot be read. That case becomes
        // an empty list, so the list shows its empty view and the loop below has nothing to add.
        final List<File> videos = found == null ? new ArrayList<>() : Arrays.asList(found);
        List<String> names = new ArrayList<>();
        for (File video : videos) {
            names.add(video.getName());
        }
        ListView list = view.findViewById(R.id.video_list);
        list.setEmptyView(view.findViewById(R.id.video_list_empty));
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, item, position, id) -> startActivity(
                new Intent(requireContext(), FullscreenVideoActivity.class)
                        .putExtra("videoPath", videos.get(position).getPath())));
        return view;
    }
}
