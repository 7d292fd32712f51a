/*
 * Maps each bindable name to a fixed int id: _all takes 0, the other names follow in alphabetical
 * order from ab at 1 to vm at 21, and state comes last at 22.
 */
package com.jz.dldj;

public class BR {
  public static final int _all = 0;

  public static final int ab = 1;

  public static final int confirmLabel = 2;

  public static final int entrance = 3;

  public static final int follow = 4;

  public static final int followVM = 5;

  public static final int globalViewModel = 6;

  public static final int item = 7;

  public static final int itemLifecycleOwner = 8;

  public static final int num = 9;

  public static final int pageVm = 10;

  public static final int parentVm = 11;

  public static final int payInfo = 12;

  public static final int praise = 13;

  public static final int show = 14;

  public static final int showDel = 15;

  public static final int theater = 16;

  public static final int todayTaskBeanVM = 17;

  public static final int turnOn = 18;

  public static final int viewModel = 19;

  public static final int vip = 20;

  /**
   * The ids run from 0 without gaps or repeats, so the count of names is the highest id plus one:
   * 23 here.
   */
  public static final int vm = 21;

  // Bound by the VIP gift dialogs; added after the ids above so that their numbers stay.
  public static final int state = 22;
}
