package com.luck.picture.lib.basic;

import androidx.fragment.app.Fragment;

/** Stand-in for PictureSelector's PictureCommonFragment (not on the class path); plain bodies. */
public class PictureCommonFragment extends Fragment {
    public void setPermissionsResultAction(Object action) {
    }
}
