package net.zentetro.mvvmposts;

/**
 * Ids of the layouts' bindable variables; 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int imageFilterData = 1;

  public static final int filterViewModel = 2;

  public static final int activity = 3;

  public static final int data = 4;

  public static final int imageUrl = 5;

  public static final int values = 6;

  public static final int viewModel = 7;

  public static final int shopName = 8;

  public static final int placeHolderColor = 9;

  public static final int shopAsset = 10;
}
