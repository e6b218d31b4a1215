package unnamed

/** No product (or no usable nutrition facts) is known for the barcode. */
class ProductNotFoundException(val barcode: String) : Exception("No product found for barcode $barcode")
