/*
 * Shared constants: database name, message and HTTP status codes, checkbox state flags read by
 * setShowHide, request-type keys, user-facing messages, grid column counts and ConstraintLayout
 * ratio strings.
 */
package net.zentetro.mvvmposts.utils

const val DATABASE_NAME = "posts"
const val ERROR_MESSAGE = 0
const val SUCCESS_MESSAGE = 1
const val SUCCESS_OK = 200
/**
 * Hidden and unchecked both equal 0, the value setShowHide receives for an attribute left out.
 */
const val CHECKBOX_HIDDEN = 0
const val CHECKBOX_SHOWN = 1
const val CHECKBOX_UN_CHECKED = 0
const val CHECKBOX_CHECKED = 1

const val REQUEST_TYPE = "request_type"
const val REQUEST_SUBSCRIBE_DATA = "request_subscrib_data"
const val REQUEST_PLANOGRAM_DATA = "request_planogram_data"
const val REQUEST_OOS_DATA = "request_oos_data"
const val REQUEST_SAVE_DATA = "request_save_data"


const val PLEASE_RETRY_LATER = "Please retry later"
const val NO_DATA_AVAILABLE = "No data Available"
const val PERMISSION_ALERT = -1
const val PHONE_COLUMN_SIZE = 2
const val TABLET_COLUMN_SIZE = 3

const val UPDATE_URL = "url"
const val UPDATE_VERSION_TYPE = 4
const val SHOP_LOCATION = "shop_location"
const val PLANOGRAM = "Planogram"
/**
 * Prefixed onto image paths lacking "http" in DownloadAndShareTask.
 */
const val BASE_URL = "http://media.example/"
const val ASSET_IMAGE_BO = "asset_image_bo"
const val THUMBNAIL_RATIO = "1:1"
const val THUMBNAIL_RATIO_LARGE = "1:1.5"
const val THUMBNAIL_RATIO_SMALL = "1:.5"
const val FILTER_QUERY = "filter_query"

const val THUMBNAIL_RATIO_X_LARGE = "1:2"
const val IMAGE_URL = "image_url"
const val FOLDER_TITLE: String = "Instogram"
