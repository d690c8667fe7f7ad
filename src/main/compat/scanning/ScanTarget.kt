package scanning

import com.google.zxing.qrcode.QRCodeReader

/** The QR code reader of the scanner (zxing). */
class ScanTarget : QRCodeReader()
