package image;

import androidx.lifecycle.H_2;
import androidx.lifecycle.m_2;

import stream.SizedCloseable;

public interface LifecycleCloseable extends SizedCloseable {
    @H_2(m_2.ON_DESTROY)
    @Override
    void close();
}
