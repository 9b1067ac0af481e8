/*
 * Inflates the explanation layout and wires its button to the host activity. The activity is cast
 * to PermissionResultListener only when the button is tapped, so a host without that interface
 * fails with a ClassCastException on the tap, not when the fragment attaches.
 */
package ir.norrenix.caloriemeter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.listener.PermissionResultListener;

/**
 * Explains why the storage permission is needed; its button hands the request to the activity.
 */
public class PermissionRequestFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.norrenix_fragment_permission_request, container, false);
        view.findViewById(R.id.permission_button).setOnClickListener(
                v -> ((PermissionResultListener) requireActivity()).getPermission(v));
        return view;
    }
}
