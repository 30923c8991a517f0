package com.braleria.android.utils.FBconnectionclass;

/**
 * App-wide bandwidth sampler. It only keeps whether sampling is on; stopSampling turns it off.
 */
public class DeviceBandwidthSampler {

  private static final DeviceBandwidthSampler INSTANCE = new DeviceBandwidthSampler();

  private boolean sampling;

  private DeviceBandwidthSampler() {
  }

  public static DeviceBandwidthSampler getInstance() {
    return INSTANCE;
  }

  public synchronized void stopSampling() {
    sampling = false;
  }
}
