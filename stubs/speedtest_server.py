#!/usr/bin/env python3
"""Local HTTP server for the speed test (stands in for a public speed test server).

The app's speed test (stubs/com/example/internet_speed_testing) downloads from and uploads to
the URL in the string resource speed_test_url, http://localhost:8089/. This serves it:
GET returns DOWNLOAD_BYTES bytes, POST reads the request body and discards it.

Start: python3 stubs/speedtest_server.py 8089 &
"""
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DOWNLOAD_BYTES = 4 * 1024 * 1024
MAX_UPLOAD_BYTES = 16 * 1024 * 1024
CHUNK = os.urandom(64 * 1024)


class SpeedTestHandler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.send_response(200)
        self.send_header("Content-Type", "application/octet-stream")
        self.send_header("Content-Length", str(DOWNLOAD_BYTES))
        self.send_header("Cache-Control", "no-store")
        self.end_headers()
        left = DOWNLOAD_BYTES
        while left > 0:
            part = CHUNK[:min(left, len(CHUNK))]
            self.wfile.write(part)
            left -= len(part)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        if length > MAX_UPLOAD_BYTES:
            self.send_error(413)
            return
        while length > 0:
            data = self.rfile.read(min(length, len(CHUNK)))
            if not data:
                break
            length -= len(data)
        self.send_response(200)
        self.send_header("Content-Length", "0")
        self.end_headers()

    def log_message(self, format, *args):
        pass


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    server = ThreadingHTTPServer(("127.0.0.1", port), SpeedTestHandler)
    print("Speed test server on http://localhost:%d/" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
